/*
 * Copies fetched share details into WapActivity: the summary into shareContent, the title into
 * shareTitle, the link into shareLink and the description into shareText. It then calls
 * requestShare with the same ShareInfo. A failure shows a short toast of the error message.
 */
package com.welveren.gmcchhshop.ui.home;

import app.util.ToastUtils;
import model.ErrorInfo;
import model.ShareInfo;
import network.ResponseCallback;

class WapShareInfoCallback implements ResponseCallback<ShareInfo> {
    final WapActivity activity;

    WapShareInfoCallback(WapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ShareInfo shareInfo) {
        activity.shareContent = shareInfo.getSummary();
        activity.shareTitle = shareInfo.getTitle();
        activity.shareLink = shareInfo.getLink();

        activity.shareText = shareInfo.getDescription();

        activity.requestShare(shareInfo);
    }

    @Override
    public void onError(ErrorInfo error) {
        ToastUtils.showShortToast(error.message);
    }

}
