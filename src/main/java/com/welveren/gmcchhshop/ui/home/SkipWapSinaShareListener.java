package com.welveren.gmcchhshop.ui.home;

import android.view.View;

import com.welveren.gmcchhshop.widget.ActionDialog;

class SkipWapSinaShareListener implements View.OnClickListener {
    final SkipWapActivity activity;
    private final ActionDialog dialog;

    SkipWapSinaShareListener(SkipWapActivity activity, ActionDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        activity.shareToPlatform(0, activity.shareInfoTitle, activity.shareInfoTitle + " " + activity.shareInfoText, activity.shareIcon);

        dialog.dismiss();

    }
}
