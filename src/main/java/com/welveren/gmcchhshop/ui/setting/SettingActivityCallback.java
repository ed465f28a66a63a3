/*
 * Hands the result of a user-info request to a Runnable posted through a new Handler, so
 * SettingActivity is updated or shown the error on that Handler's looper thread rather than inside
 * the callback itself.
 */
package com.welveren.gmcchhshop.ui.setting;

import android.os.Handler;

import network.ResponseCallback;
import model.ErrorInfo;
import model.ResponseData;

class SettingActivityCallback implements ResponseCallback<ResponseData> {

    final SettingActivity activity;

    SettingActivityCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ResponseData result) {
        // A no-argument Handler binds to the looper of the thread running this callback, so that
        // thread must have a looper.
        new Handler().post(new SettingActivityUpdateTask(this, result));

    }

    @Override
    public void onError(ErrorInfo error) {
        new Handler().post(new SettingActivityErrorTask(this, error));
    }
}
