/*
 * Handles the set-login-password response. On "000" it hands the result to SetLoginPwdActivity,
 * closes the start-up screen if an instance is still held, and stores a flag. On "111" it hides
 * loading and shows the server's description. Network errors hide loading and show the error
 * message.
 */
package com.welveren.gmcchhshop.ui.home;

import app.util.PrefsStore;
import app.util.ToastUtils;
import network.ResponseCallback;
import model.ErrorInfo;
import model.RegisterResult;

class SetLoginPwdCallback implements ResponseCallback<RegisterResult> {

	final SetLoginPwdActivity activity;

	SetLoginPwdCallback(SetLoginPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(RegisterResult result) {
		if (result.getResult().equals("000")) {
			SetLoginPwdActivity.dispatchPasswordSetResult(activity, result);
			// StartUpActivity.instance may be null, so it is checked before finish.
			if (StartUpActivity.instance != null) {
				StartUpActivity.instance.finish();
			}
			// Written under SetLoginPwdActivity.flagKey only after "000"; codes other than "000"
			// and "111" change nothing here.
			PrefsStore.putBoolean(activity.context, SetLoginPwdActivity.flagKey, true);
		} else if (result.getResult().equals("111")) {
			activity.hideLoading();
			ToastUtils.showLongToast(result.getDesc());
		}
	}

	@Override
	public void onError(ErrorInfo error) {
		activity.hideLoading();
		ToastUtils.showLongToast(error.message);
	}

}
