/*
 * Drives the SkipWapActivity web view around each page load. Starting a page shows the progress
 * bar, runs checkBackNavigation and disables sharing. Finishing a page hides the bar, disables
 * navCancel, chooses the title, records the URL in matchUrl and re-enables sharing. When a title
 * begins with "400" or "501", the fixed pageTitle is shown, writeBgLayout is made visible, and
 * wapUrl is reloaded unless it is the page that just finished. Load errors run checkBackNavigation
 * and set the offline message.
 */
package com.welveren.gmcchhshop.ui.home;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welveren.gmcchhshop.R;
import com.welveren.gmcchhshop.widget.ActionDialog;

import app.util.LogUtil;

class SkipWapPageClient extends WebViewClient {
    final SkipWapActivity activity;

    SkipWapPageClient(SkipWapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.progressBar.setVisibility(View.VISIBLE);

        activity.checkBackNavigation(url);
        activity.shareButton.setEnabled(false);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.progressBar.setVisibility(View.GONE);
        activity.navCancel.setEnabled(false);

        if (activity.webView.getTitle() != null) {
            // indexOf(...) == 0 is a starts-with test. For example, the title "400 Bad Request"
            // matches, but "Error 400" does not.
            if (activity.webView.getTitle().indexOf("400") == 0 || activity.webView.getTitle().indexOf("501") == 0) {
                activity.titleView.setText(activity.pageTitle);
                // Skipping the reload when wapUrl itself gave the error title keeps it from
                // loading over and over.
                if (!TextUtils.equals(url, activity.wapUrl)) {
                    activity.webView.loadUrl(activity.wapUrl);
                }
                activity.writeBgLayout.setVisibility(View.VISIBLE);
            } else {
                activity.titleView.setText(activity.webView.getTitle());
                activity.writeBgLayout.setVisibility(View.GONE);
            }
        } else {

            activity.titleView.setText(activity.pageTitle);
        }
        activity.matchUrl = url;
        activity.shareButton.setEnabled(true);

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true consumes this bridge URL so the web view does not navigate to it.
        if (TextUtils.equals("jsbridge://NotificationReady", url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

        LogUtil.logDebug(SkipWapActivity.LOG_TAG, "web errorCode:" + errorCode);
        super.onReceivedError(view, errorCode, description, failingUrl);
        // -10 is WebViewClient.ERROR_UNSUPPORTED_SCHEME, for which a tip dialog is shown.
        if (-10 == errorCode) {
            ActionDialog dialog = new ActionDialog(activity);
            dialog.setTitle(R.string.text_dialog_tip).setMessage(R.string.tips_web_unsupport_url);
            dialog.setPositiveButton(R.string.btn_text_sure, null);
            dialog.show();
        }

        activity.checkBackNavigation(failingUrl);
        activity.failureMessage.setText("似乎已断开与互联网的连接。");
    }

}
