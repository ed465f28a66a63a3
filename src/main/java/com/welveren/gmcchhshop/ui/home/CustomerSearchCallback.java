/*
 * Handles the reply to a customer number search started by CustomerActivity by branching on the
 * result code string. On "000" it hides loading and opens the number detail with the searched
 * keyword. On "111" and "001" it shows the same long toast and hides loading. Other codes take no
 * action, and a network failure hides loading and toasts the error message.
 */
package com.welveren.gmcchhshop.ui.home;

import app.util.LogUtil;
import app.util.ToastUtils;
import model.CustomerResult;
import model.ErrorInfo;
import network.ResponseCallback;

class CustomerSearchCallback implements ResponseCallback<CustomerResult> {
    /**
     * Search text handed on to openNumberDetail together with the result.
     */
    private final String keyword;
    final CustomerActivity activity;

    CustomerSearchCallback(CustomerActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onResponse(CustomerResult result) {

        if (result.getResult().equals("000")) {

            LogUtil.logDebug("hm", "搜索：000");

            activity.hideLoading();
            activity.openNumberDetail(result, keyword);

        } else if (result.getResult().equals("111")) {
            ToastUtils.showLongToast("该号码为非广州移动号码");
            activity.hideLoading();
        } else if (result.getResult().equals("001")) {
            ToastUtils.showLongToast("该号码为非广州移动号码");
            activity.hideLoading();
        }

    }

    @Override
    public void onError(ErrorInfo error) {
        activity.hideLoading();
        ToastUtils.showLongToast(error.message);
        LogUtil.logDebug("hm", "搜索：onFailure");
    }

}
