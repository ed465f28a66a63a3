/*
 * Dismisses StartUpActivity's dialog on click and leaves the loading indicator as it is.
 */
package com.welveren.gmcchhshop.ui.home;

import android.view.View;

class StartUpCancelClickListener implements View.OnClickListener {
    final StartUpActivity activity;

    StartUpCancelClickListener(StartUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
