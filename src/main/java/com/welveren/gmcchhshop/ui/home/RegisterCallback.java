/*
 * Handles the register request's response for SetPassWordActivity. On result code "000" or "100"
 * it saves the mobile number it was built with and opens SetLoginPwdActivity. For any other code
 * it hides loading and shows the server's description as a toast. A network error also hides
 * loading and shows the error message.
 */
package com.welveren.gmcchhshop.ui.home;

import android.content.Intent;

import app.util.LogUtil;
import app.util.ToastUtils;
import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.R;
import network.ResponseCallback;
import model.ErrorInfo;
import model.LoginResult;

/**
 * 注册接口的回调
 */
class RegisterCallback implements ResponseCallback<LoginResult> {

    final SetPassWordActivity activity;
    /**
     * Captured at construction and saved through the application manager only on the two accepted
     * codes.
     */
    private final String mobileNumber;

    RegisterCallback(SetPassWordActivity activity, String mobileNumber) {
	this.activity = activity;
	this.mobileNumber = mobileNumber;
    }

    @Override
    public void onResponse(LoginResult result) {
	LogUtil.logDebug("hm", "注册_onSuccess");
	// 回执码为000,
	if (result.getResult().equals("000")) {
	    GmcchhShopApplication.getInstance().getManager().saveMobileNumber(mobileNumber);
	    Intent intent = new Intent();
	    intent.setClass(activity.context, SetLoginPwdActivity.class);
	    // In this branch the activity finishes before the next one starts and uses the next_enter
	    // animation; the "100" branch starts first, then finishes, and enters with pre_enter.
	    activity.finish();
	    activity.startActivity(intent);
	    activity.overridePendingTransition(R.anim.next_enter, R.anim.pre_exit);

	} else if (result.getResult().equals("100")) {
	    GmcchhShopApplication.getInstance().getManager().saveMobileNumber(mobileNumber);
	    Intent intent = new Intent();
	    intent.setClass(activity.context, SetLoginPwdActivity.class);
	    activity.startActivity(intent);
	    activity.finish();
	    activity.overridePendingTransition(R.anim.pre_enter, R.anim.pre_exit);
	} else {
	    // Loading is hidden only on this path, because the other paths leave the activity.
	    activity.hideLoading();
	    ToastUtils.showLongToast(result.getDesc());
	}
    }

    @Override
    public void onError(ErrorInfo error) {
	LogUtil.logDebug("hm", "注册_onFailure");
	activity.hideLoading();
	ToastUtils.showLongToast(error.message);
    }

}
