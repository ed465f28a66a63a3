package com.welveren.gmcchhshop.service.download;

import android.content.Intent;

class StopDownloadCallback implements CustomDialog.ButtonClickCallback {
    final VersionUpdateManager manager;

    StopDownloadCallback(VersionUpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onButtonClick() {
        manager.context.sendBroadcast(new Intent(DownloadService.ACTION_FINISH_DOWNLOAD));
    }
}
