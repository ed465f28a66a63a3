/*
 * Updates the download dialog owned by a VersionUpdateManager from broadcasts sent by the download
 * service. A failure or completion flag dismisses the dialog. Otherwise, once both the
 * received-size and total-size strings are present, it switches the progress bar to determinate
 * and copies max, progress, percent and the "received/size" text into the owner's views.
 */
package com.welveren.gmcchhshop.service.download;

import app.util.LogUtil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

class DownloadProgressReceiver extends BroadcastReceiver {
    final VersionUpdateManager owner;

    DownloadProgressReceiver(VersionUpdateManager owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String recived = intent.getStringExtra(DownloadService.EXTRA_RECEIVED_KEY);
        String size = intent.getStringExtra(DownloadService.EXTRA_SIZE_KEY);
        String percent = intent.getStringExtra(DownloadService.EXTRA_PERCENT_KEY);
        int max = intent.getIntExtra(DownloadService.EXTRA_MAX_KEY, 100);
        LogUtil.logDebug("devlog", "mDownloadReceiver" + max);
        int progress = intent.getIntExtra(DownloadService.EXTRA_PROGRESS_KEY, 0);
        boolean failure = intent.getBooleanExtra(DownloadService.EXTRA_FAILURE_KEY, false);
        boolean complete = intent.getBooleanExtra(DownloadService.EXTRA_COMPLETE_KEY, false);
        // Both operands are plain booleans, so the single | acts like ||. Either flag closes the
        // dialog, even if size data came with the same intent.
        if (failure | complete){
            if (owner.downloadDialog != null) {
                owner.downloadDialog.dismiss();
            }
        } else if (!TextUtils.isEmpty(recived) && !TextUtils.isEmpty(size)) {
            // The views are created only by showDownloadDialog, so progress broadcasts are ignored
            // until that dialog exists.
            if (owner.progressBar != null && owner.percentView != null && owner.sizeView != null
                    ) {

                owner.progressBar.setIndeterminate(false);
                owner.progressBar.setMax(max);
                owner.progressBar.setProgress(progress);
                owner.percentView.setText(percent);
                owner.sizeView.setText(new StringBuilder(recived).append("/").append(size).toString());
            }
        }
    }
}
