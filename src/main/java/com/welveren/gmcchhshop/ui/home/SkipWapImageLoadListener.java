/*
 * Waits for the share image requested for SkipWapActivity, then shares it with the type, title and
 * description fixed at construction. Every outcome except start closes the loading dialog. Failure
 * and cancellation show a retry toast instead of sharing.
 */
package com.welveren.gmcchhshop.ui.home;

import android.graphics.Bitmap;
import android.view.View;

import app.util.ToastUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.welveren.gmcchhshop.widget.LoadingDialog;

class SkipWapImageLoadListener implements ImageLoadingListener {

	final SkipWapActivity activity;
	/**
	 * The caller shows this dialog; this listener is responsible for dismissing it once loading
	 * ends.
	 */
	private final LoadingDialog loadingDialog;
	private final int shareType;
	private final String shareTitle;
	/**
	 * The share parameters are held until the bitmap exists and are passed unchanged to
	 * shareToPlatform.
	 */
	private final String shareDescription;

	SkipWapImageLoadListener(SkipWapActivity activity, LoadingDialog loadingDialog, int shareType, String shareTitle,
			String shareDescription) {
		this.activity = activity;
		this.loadingDialog = loadingDialog;
		this.shareType = shareType;
		this.shareTitle = shareTitle;
		this.shareDescription = shareDescription;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {

	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		loadingDialog.dismiss();
		ToastUtils.showShortToast("加载失败,请稍候再试!");

	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		loadingDialog.dismiss();
		// If the user closed the share popup while the image was loading, SkipWapDismissListener
		// has set this flag, and the share is dropped.
		if (!activity.popupDismissed) {
			activity.shareToPlatform(shareType, shareTitle, shareDescription, loadedImage);
		}

	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		ToastUtils.showShortToast("加载失败,请稍候再试!");
		loadingDialog.dismiss();
	}

}
