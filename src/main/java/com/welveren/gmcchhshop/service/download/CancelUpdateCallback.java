package com.welveren.gmcchhshop.service.download;

/**
 * The dialog closes itself; nothing more to do.
 */
class CancelUpdateCallback implements CustomDialog.ButtonClickCallback {
    final VersionUpdateManager manager;

    CancelUpdateCallback(VersionUpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onButtonClick() {
    }
}
