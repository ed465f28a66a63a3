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
        intent.putExtra("setting_name_activity_value", callback.activity.inputEdit.getText().toString());
        intent.putExtra("setting_name_activity_type", callback.activity.fieldType);
        // Result code 1 carries the new value and field type. setResult must come before finish()
        // for the caller to receive it.
        callback.activity.setResult(1, intent);

        callback.activity.hideLoading();
        callback.activity.sendBroadcast(new Intent("setting_name_refesh_info"));
        callback.activity.finish();
    }
}
