/*
 * Turns a successful generalize reply into business data. The raw text is decoded with the session
 * key and logged at debug level under two tags. It is then passed, with the callback and
 * ErrorInfo, to GeneralizeDao.parseGeneralizeResponse.
 */
package app.dao;

import app.util.LogUtil;
import crypto.ResponseDecoder;
import com.welveren.gmcchhshop.AppConstants;
import network.ResponseCallback;
import model.ErrorInfo;

import com.android.volley.Response;

class GeneralizeSuccessListener implements Response.Listener<String> {
    final GeneralizeDao dao;
    private final ResponseCallback callback;
    private final ErrorInfo errorInfo;

    GeneralizeSuccessListener(GeneralizeDao dao, ResponseCallback callback, ErrorInfo errorInfo) {
        this.dao = dao;
        this.callback = callback;
        this.errorInfo = errorInfo;
    }

    @Override
    public void onResponse(String response) {
        // The session key is read when the reply arrives, not when the request was made.
        response = ResponseDecoder.decode(AppConstants.getSessionKey(),
                response);
        LogUtil.logDebug(GeneralizeDao.TAG, "response=" + response);
        LogUtil.logDebug("devuser", "有数据=" + response);
        // 解析出业务数据
        dao.parseGeneralizeResponse(response, callback, errorInfo);
    }
}
