/*
 * Runnable that, when posted and run, performs the back action of the SettingCheckPwdActivity it
 * holds.
 */
package com.welveren.gmcchhshop.ui.setting;

class SettingCheckPwdBackTask implements Runnable {

    final SettingCheckPwdActivity activity;

    SettingCheckPwdBackTask(SettingCheckPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onBackPressed();
    }
}
