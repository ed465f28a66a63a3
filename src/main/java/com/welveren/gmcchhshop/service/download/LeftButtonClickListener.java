/*
 * Click handler that dismisses its CustomDialog unless LEFT_BUTTON_NOT_DISMISS was added, then
 * runs the optional callback. CustomDialog attaches it to the middle button, and the dismissal
 * always happens before the callback.
 */
package com.welveren.gmcchhshop.service.download;

import android.view.View;

class LeftButtonClickListener implements View.OnClickListener {
    private final CustomDialog.ButtonClickCallback callback;
    final CustomDialog dialog;
    LeftButtonClickListener(CustomDialog dialog, CustomDialog.ButtonClickCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if(!dialog.noDismissButtons.contains(CustomDialog.NotDismissButton.LEFT_BUTTON_NOT_DISMISS)) {
            dialog.dialog.dismiss();
        }
        if (callback != null) {
            callback.onButtonClick();
        }
    }
}
