/*
 * Success listener for verifyResetCode. It decodes the reply with the session key from
 * AppConstants, logs it under two tags, and passes it to ResetPasswordDao.parseResetResponse,
 * which calls onResponse only for result 000 and otherwise sets code and message on the shared
 * ErrorInfo.
 */
package app.dao;

import app.util.LogUtil;
import crypto.ResponseDecoder;
import com.welveren.gmcchhshop.AppConstants;
import com.android.volley.Response;
import network.ResponseCallback;
import model.ErrorInfo;

class ResetVerifySuccessListener implements Response.Listener<String> {
    private final ResponseCallback callback;
    private final ErrorInfo errorInfo;
    final ResetPasswordDao owner;

    ResetVerifySuccessListener(ResetPasswordDao owner, ResponseCallback callback, ErrorInfo errorInfo) {
        this.owner = owner;
        this.callback = callback;
        this.errorInfo = errorInfo;
    }

    @Override
    public void onResponse(String response) {
        String responseTemp = ResponseDecoder.decode(AppConstants.getSessionKey(), response);
        LogUtil.logDebug(ResetPasswordDao.TAG, "response=" + responseTemp);
        LogUtil.logDebug("devlog", "有数据=" + responseTemp);
        owner.parseResetResponse(responseTemp, callback, errorInfo);
    }

}
