/*
 * Switches the StartUpActivity login form between dynamic-password and password modes and keeps
 * the two mode checkboxes opposite. Checking this box clears isPasswordLogin, shows loginLayout
 * and hides the password field and the remember option. Unchecking it does the reverse.
 * PasswordCheckListener flips this box in turn when the other box changes.
 */
package com.welveren.gmcchhshop.ui.home;

import android.view.View;
import android.widget.CompoundButton;

import app.util.LogUtil;

class DynamicPassCheckListener implements CompoundButton.OnCheckedChangeListener {
    final StartUpActivity activity;

    DynamicPassCheckListener(StartUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.isPasswordLogin = false;
            activity.loginLayout.setVisibility(View.VISIBLE);
            // This fires PasswordCheckListener, which sets this box to true again. It already is
            // true, so CompoundButton reports no further change and the chain stops.
            activity.passwordLoginCheckBox.setChecked(false);
            LogUtil.logDebug("cb_dynamic_pass", true + "");

            activity.passwordEditText.setVisibility(View.GONE);
            activity.rememberPwdCheckBox.setVisibility(View.GONE);
        } else {
            activity.isPasswordLogin = true;
            LogUtil.logDebug("cb_dynamic_pass", false + "");
            activity.loginLayout.setVisibility(View.GONE);
            activity.passwordLoginCheckBox.setChecked(true);
            activity.passwordEditText.setVisibility(View.VISIBLE);
            activity.rememberPwdCheckBox.setVisibility(View.VISIBLE);
        }

    }
}
