/*
 * Receives the page URL for WapActivity. On success it calls ViewUtils.showOnly with contentLayout
 * first, stores the URL in pageUrl, which WapPageClient reloads on error titles, and calls
 * loadPageUrl. On failure it calls showOnly with reloadView first.
 */
package com.welveren.gmcchhshop.ui.home;

import app.util.ViewUtils;
import model.ErrorInfo;
import network.ResponseCallback;

class WapUrlCallback implements ResponseCallback<String> {
    final WapActivity activity;

    WapUrlCallback(WapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String url) {
        ViewUtils.showOnly(activity.contentLayout, activity.reloadView, activity.loadingSpinner);
        activity.pageUrl = url;
        activity.loadPageUrl();
    }

    @Override
    public void onError(ErrorInfo error) {
        ViewUtils.showOnly(activity.reloadView, activity.loadingSpinner, activity.contentLayout);
    }
}
