/*
 * Handles ACTION_DOWNLOAD_BACKGROUND for DownloadService. Once the service has a non-empty title
 * and a positive download id, this posts its notification, which later progress updates keep
 * refreshing.
 */
package com.welveren.gmcchhshop.service.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

class ResumeDownloadReceiver extends BroadcastReceiver {
    final DownloadService service;

    ResumeDownloadReceiver(DownloadService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!TextUtils.isEmpty(service.downloadTitle) && service.downloadId > 0) {
            service.showNotification(service.downloadId, service.downloadTitle);
        }
    }
}
