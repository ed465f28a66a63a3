package com.welveren.gmcchhshop.service.download;

/**
 * The dialog closes itself; nothing more to do.
 */
class ConfirmNoticeCallback implements CustomDialog.ButtonClickCallback {
    final VersionUpdateManager manager;

    ConfirmNoticeCallback(VersionUpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onButtonClick() {
    }
}
