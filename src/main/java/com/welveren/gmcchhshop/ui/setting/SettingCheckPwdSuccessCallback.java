/*
 * Handles the reply to a password check from SettingCheckPwdActivity. On success it hides loading,
 * asks the user to log in again, finishes all activities, sets the session id to an empty string
 * and opens StartUpActivity. Any error, whatever its cause, is reported as a wrong original
 * password.
 */
package com.welveren.gmcchhshop.ui.setting;

import app.util.ToastUtils;

import android.content.Intent;

import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.ui.home.StartUpActivity;

import network.ResponseCallback;
import model.ErrorInfo;

class SettingCheckPwdSuccessCallback implements ResponseCallback<String> {

    final SettingCheckPwdActivity activity;

    SettingCheckPwdSuccessCallback(SettingCheckPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        activity.hideLoading();
        ToastUtils.showLongToast("重置密码成功,请重新登录！");
        activity.finishAllActivities();
        GmcchhShopApplication.getInstance().setSessionId("");
        activity.startActivity(new Intent(activity, StartUpActivity.class));
    }

    @Override
    public void onError(ErrorInfo error) {
        ToastUtils.showLongToast("原登录密码不正确，请重新输入");
        activity.hideLoading();
    }
}
