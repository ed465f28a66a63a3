/*
 * Writes the remember-password checkbox state to preferences under KEY_REMEMBER_PWD on every
 * change: true when checked, false when unchecked.
 */
package com.welveren.gmcchhshop.ui.home;

import android.widget.CompoundButton;

import app.util.PrefsStore;

class RememberPwdCheckListener implements CompoundButton.OnCheckedChangeListener {
    final StartUpActivity activity;

    RememberPwdCheckListener(StartUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (isChecked) {

            PrefsStore.putBoolean(activity.context, StartUpActivity.KEY_REMEMBER_PWD, true);

        } else {

            PrefsStore.putBoolean(activity.context, StartUpActivity.KEY_REMEMBER_PWD, false);

        }

    }
}
