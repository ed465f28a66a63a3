/*
 * Handles a raw SMS-code reply. It decodes the text with the application instance's session key,
 * logs it, and passes it to LoginUserDao.parseCodeResponse rather than parseResponse, so only
 * codes "000" and "111" count as a reply.
 */
package app.dao;

import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.android.volley.Response;
import app.util.LogUtil;
import crypto.ResponseDecoder;
import network.ResponseCallback;
import model.ErrorInfo;

class SmsCodeResponseListener implements Response.Listener<String> {
    private final ErrorInfo error;
    private final ResponseCallback callback;
    final LoginUserDao owner;
    SmsCodeResponseListener(LoginUserDao dao, ResponseCallback responseCallback, ErrorInfo errorInfo)
    {
        owner=dao;
        callback=responseCallback;
        error=errorInfo;
    }

    @Override
    public void onResponse(String response) {
        String decodeResposne = ResponseDecoder.decode(GmcchhShopApplication.getInstance().getSessionKey(), response);
        LogUtil.logError("hm", "获取短信验证码结果=" + decodeResposne);
        //获取验证码
        owner.parseCodeResponse(decodeResposne, callback, error);
    }
}
