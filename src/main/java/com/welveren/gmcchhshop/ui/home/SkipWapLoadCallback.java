/*
 * Receives the page URL for SkipWapActivity. On success it calls ViewUtils.showOnly with
 * contentLayout first, stores the URL in wapUrl and calls loadWapUrl. On failure it sets the
 * offline message and calls showOnly with reloadButton first.
 */
package com.welveren.gmcchhshop.ui.home;

import app.util.ViewUtils;
import model.ErrorInfo;
import network.ResponseCallback;

class SkipWapLoadCallback implements ResponseCallback<String> {
    final SkipWapActivity activity;

    SkipWapLoadCallback(SkipWapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String url) {
        ViewUtils.showOnly(activity.contentLayout, activity.reloadButton, activity.loadingSpinner);
        // wapUrl is set before loadWapUrl, which takes no argument. SkipWapPageClient also reloads
        // this value when a page title starts with an error code.
        activity.wapUrl = url;
        activity.loadWapUrl();
    }

    @Override
    public void onError(ErrorInfo error) {
        activity.failureMessage.setText("似乎已断开与互联网的连接。");
        ViewUtils.showOnly(activity.reloadButton, activity.loadingSpinner, activity.contentLayout);
    }

}
