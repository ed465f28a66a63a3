/*
 * Shows the request's error message as a long toast and then hides SettingActivity's loading
 * indicator; SettingActivityCallback.onError posts it.
 */
package com.welveren.gmcchhshop.ui.setting;

import app.util.ToastUtils;
import model.ErrorInfo;

class SettingActivityErrorTask implements Runnable {

    final SettingActivityCallback callback;
    private final ErrorInfo error;

    SettingActivityErrorTask(SettingActivityCallback callback, ErrorInfo error) {
        super();
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        ToastUtils.showLongToast(error.message);
        callback.activity.hideLoading();
    }
}
