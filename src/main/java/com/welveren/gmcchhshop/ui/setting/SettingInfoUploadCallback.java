/*
 * Handles the upload of a new head image from SettingInfoActivity, keeping the bitmap until the
 * reply arrives. On success it broadcasts REFRESH_ACTION and shows the bitmap; on failure it only
 * hides loading and shows a toast.
 */
package com.welveren.gmcchhshop.ui.setting;

import app.util.ToastUtils;

import android.content.Intent;
import android.graphics.Bitmap;

import network.ResponseCallback;
import model.ErrorInfo;

class SettingInfoUploadCallback implements ResponseCallback<String> {

    final SettingInfoActivity activity;
    private final Bitmap bitmap;

    SettingInfoUploadCallback(SettingInfoActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void onResponse(String result) {
        activity.hideLoading();
        ToastUtils.showShortToast("上传成功");
        activity.sendBroadcast(new Intent(SettingNameActivity.REFRESH_ACTION));
        // The head image changes only in this success path, so a failed upload leaves the previous
        // picture in place.
        activity.headImage.setImageBitmap(bitmap);
    }

    @Override
    public void onError(ErrorInfo error) {
        activity.hideLoading();
        ToastUtils.showShortToast("上传失败");
    }
}
