/*
 * Receives the outcome of loading the share image for SkipWapActivity and always ends by calling
 * showSharePopup with the ShareInfo it was built with. A loaded bitmap becomes shareIcon. On
 * failure or cancellation the icon_head drawable is decoded and used instead, so shareIcon is set
 * in every case.
 */
package com.welveren.gmcchhshop.ui.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.welveren.gmcchhshop.R;

import app.util.LogUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import model.ShareInfo;

class ShareImageLoadListener implements ImageLoadingListener {
    final SkipWapActivity activity;
    /**
     * Kept so that every outcome passes the same share details to showSharePopup.
     */
    private final ShareInfo shareInfo;

    ShareImageLoadListener(SkipWapActivity activity, ShareInfo shareInfo) {
        this.activity = activity;
        this.shareInfo = shareInfo;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // Logged at error level under SkipWapActivity.LOG_TAG, as are the success and cancel
        // outcomes.
        LogUtil.logError(SkipWapActivity.LOG_TAG, "获取分享图片失败");
        activity.hideLoading();
        activity.shareIcon = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_head);
        activity.showSharePopup(shareInfo);

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        LogUtil.logError(SkipWapActivity.LOG_TAG, "获取分享图片成功");
        activity.hideLoading();
        activity.shareIcon = loadedImage;
        activity.showSharePopup(shareInfo);

    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        LogUtil.logError(SkipWapActivity.LOG_TAG, "获取分享图片取消");
        activity.shareIcon = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_head);
        activity.showSharePopup(shareInfo);

    }

}
