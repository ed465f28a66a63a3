/*
 * Enables SettingNameActivity's check button only while the edited text is non-empty and differs
 * from the field's original value.
 */
package com.welveren.gmcchhshop.ui.setting;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class SettingNameTextWatcher implements TextWatcher {

    final SettingNameActivity activity;

    SettingNameTextWatcher(SettingNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // TextUtils.equals compares the characters, so with original "Tom", typing "Tomx" enables
        // the button and deleting back to "Tom" disables it again; clearing the field also
        // disables it.
        if (!TextUtils.equals(s, activity.originalValue) && !TextUtils.isEmpty(s)) {
            activity.checkButton.setEnabled(true);
        } else {
            activity.checkButton.setEnabled(false);
        }
    }
}
