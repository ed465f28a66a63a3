package com.welveren.gmcchhshop.ui.home;

import android.view.View;

import com.welveren.gmcchhshop.widget.ActionDialog;

class ShareDialogClickListener implements View.OnClickListener {
    final SkipWapActivity activity;
    private final ActionDialog dialog;

    ShareDialogClickListener(SkipWapActivity activity, ActionDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        activity.shareToPlatform(0, activity.pageId, activity.pageId + " " + activity.pageTag, activity.shareIcon);

        dialog.dismiss();

    }
}
