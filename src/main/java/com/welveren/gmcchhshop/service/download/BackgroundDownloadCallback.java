package com.welveren.gmcchhshop.service.download;

import android.content.Intent;

class BackgroundDownloadCallback implements CustomDialog.ButtonClickCallback {
    final VersionUpdateManager manager;

    BackgroundDownloadCallback(VersionUpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onButtonClick() {
        manager.context.sendBroadcast(new Intent(DownloadService.ACTION_DOWNLOAD_BACKGROUND));
    }
}
