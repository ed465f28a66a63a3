/*
 * The success side of RegisterPasswordDao.register. It receives the raw reply text from Volley,
 * turns it back into JSON text, and hands it to the DAO's parser with the callback and ErrorInfo
 * it was built with.
 */
package app.dao;

import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.android.volley.Response;

import app.util.LogUtil;
import crypto.ResponseDecoder;
import network.ResponseCallback;
import model.ErrorInfo;

/**
 * 注册_解析响应消息
 */

class RegisterPasswordResponseListener implements Response.Listener<String> {

    final RegisterPasswordDao dao;
    private final ResponseCallback callback;
    private final ErrorInfo errorInfo;

    RegisterPasswordResponseListener(RegisterPasswordDao registerDao, ResponseCallback responseCallback, ErrorInfo defaultError) {
        dao = registerDao;
        callback = responseCallback;
        errorInfo = defaultError;
    }

    /**
     * Decrypts with the application's session key at arrival time and logs the plaintext. It
     * passes the plaintext to parseResponse with the shared callback and ErrorInfo.
     */
    @Override
    public void onResponse(String response) {
        // 解密服务器返回的数据
        response = ResponseDecoder.decode(GmcchhShopApplication.getInstance().getSessionKey(), response);
        // The plaintext is logged at error level before parsing, so it appears even when parsing
        // then fails.
        LogUtil.logError("hm", "设置密码_请求结果=" + response);
        // parseResponse ends in either onResponse or onError on this same callback.
        dao.parseResponse(response, callback, errorInfo);
    }
}
