/*
 * Handles the SMS verification-code request for SetPassWordActivity. Codes "000" and "111" both
 * show the server's description as a toast. Other codes and network errors only write a debug log
 * and show no toast. Loading is never touched here.
 */
package com.welveren.gmcchhshop.ui.home;

import app.util.LogUtil;
import app.util.ToastUtils;
import network.ResponseCallback;
import model.ErrorInfo;
import model.LoginResult;

/**
 * 获取短信验证码的回调接口
 */
class SmsCodeCallback implements ResponseCallback<LoginResult> {

	final SetPassWordActivity activity;

	SmsCodeCallback(SetPassWordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(LoginResult result) {
		if (result.getResult().equals("000")) {
			ToastUtils.showLongToast(result.getDesc());
			LogUtil.logDebug("hm", "注册_获取短信onSuccess");

		} else if (result.getResult().equals("111")) {
			ToastUtils.showLongToast(result.getDesc());
			LogUtil.logDebug("hm", "注册_获取短信onSuccess");
		}
	}

	@Override
	public void onError(ErrorInfo error) {
		LogUtil.logDebug("hm", "注册_获取短信_onFailure");

	}

}
