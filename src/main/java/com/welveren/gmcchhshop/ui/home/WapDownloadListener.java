/*
 * Turns a download started in WapActivity's WebView into an ACTION_VIEW intent for its URL,
 * leaving the download to whichever app the system picks.
 */
package com.welveren.gmcchhshop.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/** A download link of the page opens in the app that handles it. */
class WapDownloadListener implements DownloadListener {
    final WapActivity activity;

    WapDownloadListener(WapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
        // User agent, content disposition, MIME type and length are ignored; only the URL is
        // passed on.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
