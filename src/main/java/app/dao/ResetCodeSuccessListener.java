/*
 * Success listener for requestResetCode. The raw reply is decoded with the session key from
 * AppConstants, logged in full under two tags, then given to ResetPasswordDao.parseResetResponse.
 * That method calls onResponse with 000 on success, or fills the shared ErrorInfo with the
 * server's result and desc before calling onError.
 */
package app.dao;

import app.util.LogUtil;
import crypto.ResponseDecoder;
import com.welveren.gmcchhshop.AppConstants;
import com.android.volley.Response;
import network.ResponseCallback;
import model.ErrorInfo;

class ResetCodeSuccessListener implements Response.Listener<String> {
    private final ResponseCallback callback;
    private final ErrorInfo errorInfo;
    final ResetPasswordDao owner;

    ResetCodeSuccessListener(ResetPasswordDao owner, ResponseCallback callback,
                             ErrorInfo errorInfo) {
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
