/*
 * Handles the reply to a password reset from SettingCheckPwdActivity. Success asks the user to log
 * in again, finishes all activities, sets the session id to an empty string and opens
 * StartUpActivity; failure shows a reset-failed toast and hides loading.
 */
package com.welveren.gmcchhshop.ui.setting;

import app.util.ToastUtils;

import android.content.Intent;

import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.ui.home.StartUpActivity;

import network.ResponseCallback;
import model.ErrorInfo;

class SettingResetPwdCallback implements ResponseCallback<String> {

    final SettingCheckPwdActivity activity;

    SettingResetPwdCallback(SettingCheckPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        ToastUtils.showLongToast("重置密码成功,请重新登录！");
        activity.finishAllActivities();
        GmcchhShopApplication.getInstance().setSessionId("");
        activity.startActivity(new Intent(activity, StartUpActivity.class));
    }

    @Override
    public void onError(ErrorInfo error) {
        ToastUtils.showLongToast("重置密码失败");
        activity.hideLoading();
    }
}
