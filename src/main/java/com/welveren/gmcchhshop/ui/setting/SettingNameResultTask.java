/*
 * Returns the edited text and its field type to the calling screen as a RESULT_CHANGED result,
 * hides loading, broadcasts REFRESH_ACTION, then finishes SettingNameActivity.
 */
package com.welveren.gmcchhshop.ui.setting;

import android.content.Intent;

class SettingNameResultTask implements Runnable {

    final SettingNameCallback callback;

    SettingNameResultTask(SettingNameCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Intent intent = new Intent();
        intent.putExtra(SettingNameActivity.VALUE_EXTRA, callback.activity.inputEdit.getText().toString());
        intent.putExtra(SettingNameActivity.TYPE_EXTRA, callback.activity.fieldType);
        // setResult has to come before finish; a result set afterwards would not reach the
        // caller's onActivityResult.
        callback.activity.setResult(SettingNameActivity.RESULT_CHANGED, intent);

        callback.activity.hideLoading();
        callback.activity.sendBroadcast(new Intent(SettingNameActivity.REFRESH_ACTION));
        callback.activity.finish();
    }
}
