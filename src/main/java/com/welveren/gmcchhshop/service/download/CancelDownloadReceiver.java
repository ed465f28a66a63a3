/*
 * Broadcast receiver that DownloadService registers for ACTION_FINISH_DOWNLOAD. Any broadcast it
 * receives makes the owning service remove its current download, cancel the notification and stop.
 */
package com.welveren.gmcchhshop.service.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class CancelDownloadReceiver extends BroadcastReceiver {
    final DownloadService service;

    CancelDownloadReceiver(DownloadService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        service.cancelDownload();
    }
}
