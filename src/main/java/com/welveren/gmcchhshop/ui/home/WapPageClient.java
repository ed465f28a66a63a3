/*
 * Drives the WapActivity web view. Page start shows the progress bar and disables sharing. Page
 * finish hides the bar, chooses the title, records the URL in matchUrl and re-enables sharing.
 * When a title begins with "400", "501" or "408", the fixed pageTitle is shown, writeBgLayout is
 * made visible, and pageUrl is reloaded unless it is the page that just finished. Load errors set
 * a fixed failure title and call showOffline.
 */
package com.welveren.gmcchhshop.ui.home;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welveren.gmcchhshop.R;
import com.welveren.gmcchhshop.widget.ActionDialog;

import app.util.LogUtil;

class WapPageClient extends WebViewClient {
    final WapActivity activity;

    WapPageClient(WapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.progressBar.setVisibility(View.VISIBLE);

        activity.shareButton.setEnabled(false);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        activity.progressBar.setVisibility(View.GONE);
        if (activity.webView.getTitle() != null) {
            // A starts-with test: a title that contains one of these codes only later in the text
            // does not match.
            if (activity.webView.getTitle().indexOf("400") == 0 || activity.webView.getTitle().indexOf("501") == 0
                    || activity.webView.getTitle().indexOf("408") == 0) {
                activity.titleText.setText(activity.pageTitle);
                // Skipping the reload when pageUrl itself gave the error title keeps it from
                // loading over and over.
                if (!TextUtils.equals(url, activity.pageUrl)) {
                    activity.webView.loadUrl(activity.pageUrl);
                }
                activity.writeBgLayout.setVisibility(View.VISIBLE);
            } else {
                // A title containing "Webpage not available" leaves the previously shown title
                // text in place.
                if (!activity.webView.getTitle().toString().contains("Webpage not available")) {
                    activity.titleText.setText(activity.webView.getTitle());
                }
                activity.writeBgLayout.setVisibility(View.GONE);

            }
        } else {
            activity.titleText.setText(activity.pageTitle);
        }
        activity.matchUrl = url;
        activity.shareButton.setEnabled(true);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        LogUtil.logDebug("tester", "shouldOverrideUrlLoading=" + url);
        // Returning true swallows this bridge URL so the web view does not try to load it.
        if (TextUtils.equals("jsbridge://NotificationReady", url)) {

            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    @SuppressLint("NewApi")
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Passes every request to the default handling, which returns null, so the web view loads
        // the resource normally.
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

        LogUtil.logDebug("testerr", "web errorCode:" + errorCode);
        super.onReceivedError(view, errorCode, description, failingUrl);
        // -10 is WebViewClient.ERROR_UNSUPPORTED_SCHEME, for which a tip dialog is shown.
        if (-10 == errorCode) {
            ActionDialog dialog = new ActionDialog(activity);
            dialog.setTitle(R.string.text_dialog_tip).setMessage(R.string.tips_web_unsupport_url);
            dialog.setPositiveButton(R.string.btn_text_sure, null);
            dialog.show();
        }

        activity.titleText.setText("加载失败");
        activity.showOffline();

    }

}
