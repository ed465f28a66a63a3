/*
 * Shows the server's message as a long toast for the SMS login code request, both for replies
 * whose result is "000" or "111" and for failed requests.
 */
package com.welveren.gmcchhshop.ui.home;

import app.util.LogUtil;
import app.util.ToastUtils;
import model.ErrorInfo;
import model.LoginCodeModel;
import network.ResponseCallback;

class StartUpSmsCodeCallback implements ResponseCallback<LoginCodeModel> {
    final StartUpActivity activity;

    StartUpSmsCodeCallback(StartUpActivity activity) {
        this.activity = activity;
    }

    public void onResponse(LoginCodeModel result) {

        // Any other result code shows and logs nothing; the result code must be non-null, since
        // equals is called on it.
        if (result.getResult().equals("000")) {
            ToastUtils.showLongToast(result.getMessage());
            LogUtil.logDebug("hm", result.getMessage());

        } else if (result.getResult().equals("111")) {

            ToastUtils.showLongToast(result.getMessage());
            LogUtil.logDebug("hm", result.getMessage());
        }

    }

    @Override
    public void onError(ErrorInfo error) {
        // The error message goes to the toast as it is and to the debug log after a dashed prefix.
        ToastUtils.showLongToast(error.message);
        LogUtil.logDebug("hm", "--------------" + error.message);

    }
}
