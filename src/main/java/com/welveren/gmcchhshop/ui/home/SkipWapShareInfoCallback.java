/*
 * Copies the fetched share details into SkipWapActivity's share fields, then calls fetchShareImage
 * with the same ShareInfo. A failure only shows a short toast of the error message.
 */
package com.welveren.gmcchhshop.ui.home;

import app.util.ToastUtils;
import model.ErrorInfo;
import model.ShareInfo;
import network.ResponseCallback;

class SkipWapShareInfoCallback implements ResponseCallback<ShareInfo> {
    final SkipWapActivity activity;

    SkipWapShareInfoCallback(SkipWapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ShareInfo shareInfo) {
        // shareTitle takes the summary, while shareInfoTitle takes the title.
        activity.shareTitle = shareInfo.getSummary();
        activity.shareInfoTitle = shareInfo.getTitle();
        activity.shareLink = shareInfo.getLink();

        activity.shareInfoText = shareInfo.getDescription();

        activity.fetchShareImage(shareInfo);

    }

    @Override
    public void onError(ErrorInfo error) {
        ToastUtils.showShortToast(error.message);
    }

}
