/*
 * Bridges the image loader and WapActivity's share menu: whatever happens to the logo load, the
 * activity's defaultIcon is set before showShareDialog runs, so the share targets always get an
 * icon.
 */
package com.welveren.gmcchhshop.ui.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.welveren.gmcchhshop.R;

import model.ShareInfo;

/** WapActivity's ShareImageLoadListener: the loaded logo (or the app icon) then the share menu. */
class WapShareImageLoadListener implements ImageLoadingListener {
    final WapActivity activity;
    private final ShareInfo shareInfo;

    WapShareImageLoadListener(WapActivity activity, ShareInfo shareInfo) {
        this.activity = activity;
        this.shareInfo = shareInfo;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // A failure hides the loading indicator, then reuses the cancel path to fall back to the
        // bundled icon_head drawable.
        activity.hideLoading();
        onLoadingCancelled(imageUri, view);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        activity.hideLoading();
        // The loaded bitmap replaces defaultIcon, which WapShareListener later passes to
        // shareByType.
        activity.defaultIcon = loadedImage;
        activity.showShareDialog(shareInfo);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        // The cancel path does not hide the loading indicator itself; only the failure path does
        // that before calling it.
        activity.defaultIcon = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_head);
        activity.showShareDialog(shareInfo);
    }
}
