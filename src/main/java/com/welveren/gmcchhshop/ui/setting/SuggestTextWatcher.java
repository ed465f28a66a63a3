/*
 * Keeps SuggestActivity's remaining-character counter and commit button in step with the feedback
 * text after every edit.
 */
package com.welveren.gmcchhshop.ui.setting;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class SuggestTextWatcher implements TextWatcher {
    final SuggestActivity activity;

    SuggestTextWatcher(SuggestActivity activity) {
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
        // The subtraction runs before the concatenation, so 25 characters shows "375"; text longer
        // than 400 characters would show a negative count, since nothing here limits its length.
        activity.mSumTv.setText(400 - s.toString().length() + "");
        if (TextUtils.isEmpty(s)) {
            activity.mCommitTv.setEnabled(false);
        } else {
            activity.mCommitTv.setEnabled(true);
        }
    }
}
