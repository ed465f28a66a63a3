/*
 * Handles the reply to saving a field edited in SettingNameActivity: success posts
 * SettingNameResultTask through a new Handler, while an error hides loading and shows an
 * upload-failed toast directly.
 */
package com.welveren.gmcchhshop.ui.setting;

import app.util.ToastUtils;

import android.os.Handler;

import network.ResponseCallback;
import model.ErrorInfo;

class SettingNameCallback implements ResponseCallback<String> {

    final SettingNameActivity activity;

    SettingNameCallback(SettingNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        new Handler().post(new SettingNameResultTask(this));
    }

    @Override
    public void onError(ErrorInfo error) {
        activity.hideLoading();
        ToastUtils.showLongToast("上传失败");
    }
}
