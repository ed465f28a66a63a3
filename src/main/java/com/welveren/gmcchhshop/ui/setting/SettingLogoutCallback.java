/*
 * Handles the logout reply for SettingActivity. Success hides loading, finishes all activities,
 * opens StartUpActivity, stores false under SettingActivity.islandingTag and finishes the
 * activity; an error only shows a busy toast and hides loading.
 */
package com.welveren.gmcchhshop.ui.setting;

import app.util.PrefsStore;
import app.util.ToastUtils;

import android.content.Intent;

import com.welveren.gmcchhshop.ui.home.StartUpActivity;

import network.ResponseCallback;
import model.ErrorInfo;

class SettingLogoutCallback implements ResponseCallback<String> {

    final SettingActivity activity;

    SettingLogoutCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        activity.hideLoading();
        activity.finishAllActivities();
        Intent intent = new Intent(activity, StartUpActivity.class);
        activity.startActivity(intent);
        // The flag is written only after a successful reply, so a failed logout leaves its stored
        // value unchanged.
        PrefsStore.putBoolean(activity.context, SettingActivity.islandingTag, false);
        activity.finish();
    }

    @Override
    public void onError(ErrorInfo error) {
        ToastUtils.showLongToast("系统繁忙");
        activity.hideLoading();
    }
}
