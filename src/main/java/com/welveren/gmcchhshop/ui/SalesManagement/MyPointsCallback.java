/*
 * Handles the reply to a points request made for MyPointsActivity: code 000 passes the record to
 * showPoints, 001 and 011 toast the server's desc, and a failure toasts the error message; each of
 * these paths dismisses the loading indicator.
 */
package com.welveren.gmcchhshop.ui.SalesManagement;

import app.util.LogUtil;
import app.util.ToastUtils;

import network.ResponseCallback;

import model.ErrorInfo;
import model.PointsRecord;

/**
 * Only codes "000", "001" and "011" reach onResponse: MyPointDao sends any other code to onError
 * with the server's desc.
 */
class MyPointsCallback implements ResponseCallback<PointsRecord> {

	private final MyPointsActivity activity;

	MyPointsCallback(MyPointsActivity myPointsActivity) {
		this.activity = myPointsActivity;
	}

	@Override
	public void onResponse(PointsRecord result) {
		// getResult must not be null here, since equals is called on it directly.
		if (result.getResult().equals("000")) {
			LogUtil.logDebug("hm", "我的积分_成功");
			activity.showPoints(result);
			activity.dismissLoading();
		} else if (result.getResult().equals("001")) {
			LogUtil.logDebug("hm", "我的积分_系统繁忙");
			activity.dismissLoading();
			ToastUtils.showLongToast(result.getDesc());
		} else if (result.getResult().equals("011")) {
			LogUtil.logDebug("hm", "我的积分_暂无数据");
			ToastUtils.showLongToast(result.getDesc());
			activity.dismissLoading();
		}
	}

	@Override
	public void onError(ErrorInfo e) {
		ToastUtils.showLongToast(e.message);
		activity.dismissLoading();
	}
}
