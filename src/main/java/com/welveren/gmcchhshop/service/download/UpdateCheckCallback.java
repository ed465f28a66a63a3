package com.welveren.gmcchhshop.service.download;

import app.base.BaseActivity;
import app.util.ToastUtils;

import model.ErrorInfo;
import model.UpdateResponse;

import network.ResponseCallback;

/**
 * Hands the version reply to the update dialog; an error or a notice-only reply ("0") is shown
 * only when a screen asked.
 */
class UpdateCheckCallback implements ResponseCallback<UpdateResponse> {
    final VersionUpdateManager manager;
    final BaseActivity activity;

    UpdateCheckCallback(VersionUpdateManager manager, BaseActivity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onResponse(UpdateResponse response) {
        if (activity != null) {
            activity.hideLoading();
        } else if ("0".equals(response.updateType)) {
            return; // the silent start-up check does not tell that the app is up to date
        }
        manager.showUpdateDialog(response);
    }

    @Override
    public void onError(ErrorInfo error) {
        if (activity != null) {
            activity.hideLoading();
            ToastUtils.showLongToast(error.message);
        }
    }
}
