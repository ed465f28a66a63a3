package com.welveren.gmcchhshop.service.download;

import model.UpdateResponse;

class ConfirmUpdateCallback implements CustomDialog.ButtonClickCallback {
    final VersionUpdateManager manager;
    final UpdateResponse update;

    ConfirmUpdateCallback(VersionUpdateManager manager, UpdateResponse update) {
        this.manager = manager;
        this.update = update;
    }

    @Override
    public void onButtonClick() {
        manager.showDownloadDialog("正在下载中", update.appDownloadUrl);
    }
}
