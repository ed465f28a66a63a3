/*
 * Handles a raw login reply. It decodes the text with the session key held by the application
 * instance, logs the decoded text, and passes it to LoginUserDao.parseResponse with the callback
 * and the shared ErrorInfo.
 */
package app.dao;

import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.android.volley.Response;
import app.util.LogUtil;
import crypto.ResponseDecoder;
import network.ResponseCallback;
import model.ErrorInfo;

class LoginUserResponseListener implements Response.Listener<String> {
    private final ErrorInfo error;
    private final ResponseCallback callback;
    final LoginUserDao owner;
    LoginUserResponseListener(LoginUserDao dao, ResponseCallback responseCallback, ErrorInfo errorInfo)
    {
        owner=dao;
        callback=responseCallback;
        error=errorInfo;
    }
    @Override
    public void onResponse(String response) {
        // The session key is read when the reply arrives, not when the request was built.
        String decodeResposne = ResponseDecoder.decode(GmcchhShopApplication.getInstance().getSessionKey(), response);
        LogUtil.logError("hm", "密码登陆_请求结果=" + decodeResposne);
        owner.parseResponse(decodeResposne, callback, error);
    }
}
