/*
 * Success listener for the sales request. It decodes the raw reply with the session key from
 * AppConstants and logs the decoded text. It then passes the text, the shared callback and the
 * default ErrorInfo to SalesManagementDao.parseResponse, which chooses between onResponse and
 * onError.
 */
package app.dao;

import com.android.volley.Response;

import app.util.LogUtil;
import crypto.ResponseDecoder;
import com.welveren.gmcchhshop.AppConstants;
import network.ResponseCallback;
import model.ErrorInfo;

/**
 * 销量管理_解析响应消息
 */

class SalesResponseListener implements Response.Listener<String> {

    final SalesManagementDao dao;
    private final ResponseCallback callback;
    private final ErrorInfo errorInfo;

    SalesResponseListener(SalesManagementDao salesManagementDao, ResponseCallback responseCallback, ErrorInfo defaultError) {
        dao = salesManagementDao;
        callback = responseCallback;
        errorInfo = defaultError;
    }

    @Override
    public void onResponse(String response) {
        response = ResponseDecoder.decode(AppConstants.getSessionKey(), response);
        LogUtil.logError("hm", "销量管理_请求结果=" + response);
        dao.parseResponse(response, callback, errorInfo);
    }
}
