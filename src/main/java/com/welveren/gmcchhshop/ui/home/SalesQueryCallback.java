/*
 * Receives the sales statistics query for SalesManagementActivity. Code "000" passes the whole
 * result to showStatistics. Any other code, or a network error, ends loading and shows a toast.
 */
package com.welveren.gmcchhshop.ui.home;

import app.util.LogUtil;
import app.util.ToastUtils;
import network.ResponseCallback;
import model.ErrorInfo;
import model.SalesResult;

/**
 * 查询回调接口
 */
class SalesQueryCallback implements ResponseCallback<SalesResult> {

    final SalesManagementActivity activity;

    SalesQueryCallback(SalesManagementActivity activity) {
	this.activity = activity;
    }

    @Override
    public void onResponse(SalesResult result) {
	LogUtil.logDebug("hm", "----------->" + result.getResult());
	if (result.getResult().equals("000")) {
	    activity.showStatistics(result);// 显示数据
	    LogUtil.logDebug("hm", "销量管理_000");
	    // Loading is hidden after the data is drawn, and every path in this class ends by hiding
	    // it.
	    activity.hideLoading();
	} else {
	    activity.hideLoading();
	    // For this path the toast text is fixed; the server's own message is not shown.
	    ToastUtils.showLongToast("查询失败");
	}
    }

    @Override
    public void onError(ErrorInfo error) {
	activity.hideLoading();
	ToastUtils.showLongToast(error.message);
    }

}
