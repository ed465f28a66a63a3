/*
 * Success listener for requestByKey. It decodes the reply with the session key from AppConstants
 * and logs the decoded text under two tags. ResetPasswordDao.parseResetResponse then chooses
 * between onResponse and onError, so the shared ErrorInfo may take the server's code and message.
 */
package app.dao;

import app.util.LogUtil;
import crypto.ResponseDecoder;
import com.welveren.gmcchhshop.AppConstants;
import com.android.volley.Response;
import network.ResponseCallback;
import model.ErrorInfo;

class ResetByKeySuccessListener implements Response.Listener<String> {
    private final ResponseCallback callback;
    private final ErrorInfo errorInfo;
    final ResetPasswordDao owner;

    ResetByKeySuccessListener(ResetPasswordDao owner, ResponseCallback callback, ErrorInfo errorInfo) {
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
