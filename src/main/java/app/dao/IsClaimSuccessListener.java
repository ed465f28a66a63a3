/*
 * Handles a successful reply to IsClaimDao's request. It decodes the reply with the current
 * session key, logs the decoded text at error level, and passes it to
 * IsClaimDao.parseIsClaimResponse, which then calls onResponse or onError on the callback.
 */
package app.dao;

import app.util.LogUtil;
import crypto.ResponseDecoder;
import com.welveren.gmcchhshop.AppConstants;
import network.ResponseCallback;
import model.ErrorInfo;

import com.android.volley.Response;

class IsClaimSuccessListener implements Response.Listener<String> {
    final IsClaimDao isClaimDao;
    private final ResponseCallback callback;
    private final ErrorInfo errorInfo;

    IsClaimSuccessListener(IsClaimDao isClaimDao, ResponseCallback callback, ErrorInfo errorInfo) {
        this.isClaimDao = isClaimDao;
        this.callback = callback;
        this.errorInfo = errorInfo;
    }

    @Override
    public void onResponse(String response) {
        response = ResponseDecoder.decode(AppConstants.getSessionKey(), response);
        LogUtil.logError("hm","客户管理-->号码详情-->是否已认领_请求结果："+response);
        isClaimDao.parseIsClaimResponse(response, callback, errorInfo);
    }
}
