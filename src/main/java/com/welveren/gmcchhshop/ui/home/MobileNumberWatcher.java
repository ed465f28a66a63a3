/*
 * Mirrors the mobile number field of StartUpActivity into preferences as the user types. When the
 * text is exactly 11 characters long it is saved as the stored number. When it shrinks to exactly
 * 3 characters, the stored number and password are set to null and the password field is emptied.
 * Every other length leaves storage untouched.
 */
package com.welveren.gmcchhshop.ui.home;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.PrefsStore;

class MobileNumberWatcher implements TextWatcher {

    final StartUpActivity activity;

    MobileNumberWatcher(StartUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() == 11) {
            PrefsStore.putString(activity.context, StartUpActivity.KEY_MOBILE_NUMBER, s.toString());
        } else if (s.length() == 3) {
            PrefsStore.putString(activity.context, StartUpActivity.KEY_MOBILE_NUMBER, null);
            PrefsStore.putString(activity.context, StartUpActivity.KEY_PASSWORD, null);
            activity.passwordEditText.setText("");

        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
