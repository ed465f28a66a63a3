/*
 * Handles the reply to a request for an SMS code: success is only logged, while an error logs,
 * shows a server-busy toast and calls toggleCountDown(false) so the user can ask for a code again
 * at once.
 */
package com.welveren.gmcchhshop.ui.setting;

import app.util.LogUtil;
import app.util.ToastUtils;

import network.ResponseCallback;
import model.ErrorInfo;

class SettingPwdSmsCallback implements ResponseCallback<String> {

    final SettingPwdActivity activity;

    SettingPwdSmsCallback(SettingPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        LogUtil.logError("LogAct_getNote", "请求短信验证码成功");
    }

    @Override
    public void onError(ErrorInfo error) {
        LogUtil.logError("LogAct_getNote", "请求短信验证码失败");
        ToastUtils.showLongToast("服务器繁忙，请稍后再试");
        activity.toggleCountDown(false);
    }
}
