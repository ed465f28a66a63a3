/*
 * Opens SetPassWordActivity from StartUpActivity with the next_enter and pre_exit transition, then
 * dismisses the dialog and hides loading. The start screen is not finished, so back returns to it.
 */
package com.welveren.gmcchhshop.ui.home;

import android.content.Intent;
import android.view.View;

import com.welveren.gmcchhshop.R;

class StartUpSetPasswordClickListener implements View.OnClickListener {
    final StartUpActivity activity;

    StartUpSetPasswordClickListener(StartUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity.context, SetPassWordActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.next_enter, R.anim.pre_exit);
        activity.dialog.dismiss();
        activity.hideLoading();
    }
}
