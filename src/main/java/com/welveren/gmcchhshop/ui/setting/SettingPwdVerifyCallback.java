package com.welveren.gmcchhshop.ui.setting;

import app.util.LogUtil;
import app.util.ToastUtils;

import android.content.Intent;

import network.ResponseCallback;
import model.ErrorInfo;

class SettingPwdVerifyCallback implements ResponseCallback<String> {

    final SettingPwdActivity activity;

    SettingPwdVerifyCallback(SettingPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        // On success, open SettingCheckPwdActivity and close this screen.
        activity.startActivity(new Intent(activity, SettingCheckPwdActivity.class));
        activity.hideLoading();
        activity.finish();
    }

    @Override
    public void onError(ErrorInfo error) {
        LogUtil.logError("LogAct_getNote", "请求短信验证码失败");
        // Code "111" is reported as a wrong verification code. Other errors (a network error
        // sets no code) show the message, where + "" turns a null message into "null".
        if ("111".equals(error.code)) {
            ToastUtils.showLongToast("验证码不正确");
        } else {
            ToastUtils.showLongToast(error.message + "");
        }
        // Any failure also resets the countdown button.
        activity.toggleCountDown(false);
        activity.hideLoading();
    }
}
