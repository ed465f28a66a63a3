/*
 * Dismisses StartUpActivity's dialog and also hides loading, unlike StartUpCancelClickListener,
 * which only dismisses.
 */
package com.welveren.gmcchhshop.ui.home;

import android.view.View;

class StartUpDismissClickListener implements View.OnClickListener {
    final StartUpActivity activity;

    StartUpDismissClickListener(StartUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        activity.hideLoading();
    }
}
