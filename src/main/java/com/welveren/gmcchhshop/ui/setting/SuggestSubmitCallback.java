/*
 * After a successful feedback submission it shows a success toast, goes back and then hides
 * loading; on error it shows a failure toast and hides loading, leaving the entered text on
 * screen.
 */
package com.welveren.gmcchhshop.ui.setting;

import app.util.ToastUtils;

import network.ResponseCallback;
import model.ErrorInfo;

class SuggestSubmitCallback implements ResponseCallback<String> {

    final SuggestActivity activity;

    SuggestSubmitCallback(SuggestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        ToastUtils.showLongToast("意见反馈成功");
        activity.onBackPressed();
        activity.hideLoading();
    }

    @Override
    public void onError(ErrorInfo error) {
        ToastUtils.showLongToast("提交失败");
        activity.hideLoading();
    }
}
