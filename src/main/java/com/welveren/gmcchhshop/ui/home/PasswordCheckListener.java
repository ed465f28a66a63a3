/*
 * Sets dynamicPassCheckBox to the opposite of the password-login checkbox, so exactly one of the
 * two stays checked. DynamicPassCheckListener then reshapes the form.
 */
package com.welveren.gmcchhshop.ui.home;

import android.widget.CompoundButton;

class PasswordCheckListener implements CompoundButton.OnCheckedChangeListener {
    final StartUpActivity activity;

    PasswordCheckListener(StartUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.dynamicPassCheckBox.setChecked(false);
        } else {
            activity.dynamicPassCheckBox.setChecked(true);
        }
    }
}
