/*
 * Shows the fetched user data on SettingActivity, keeps it in the activity's userInfo field and
 * then hides the loading indicator; SettingActivityCallback.onResponse posts it.
 */
package com.welveren.gmcchhshop.ui.setting;

import model.ResponseData;

class SettingActivityUpdateTask implements Runnable {

    final SettingActivityCallback callback;
    private final ResponseData result;

    SettingActivityUpdateTask(SettingActivityCallback callback, ResponseData result) {
        super();
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.activity.showUserInfo(result);
        callback.activity.userInfo = result;

        callback.activity.hideLoading();
    }
}
