/*
 * Success listener for the customer search. It decodes the server reply with the session key held
 * by the application singleton and logs the decoded text. It then forwards the text, with the
 * callback and default ErrorInfo it was built with, to SearchCustomersDao.parseResponse for
 * parsing and dispatch.
 */
package app.dao;

import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.android.volley.Response;

import app.util.LogUtil;
import crypto.ResponseDecoder;
import network.ResponseCallback;
import model.ErrorInfo;

/**
 * 搜索客户_解析响应消息
 */

class SearchCustomersResponseListener implements Response.Listener<String> {

    final SearchCustomersDao dao;
    private final ResponseCallback callback;
    private final ErrorInfo errorInfo;

    SearchCustomersResponseListener(SearchCustomersDao searchCustomersDao, ResponseCallback responseCallback, ErrorInfo defaultError) {
        dao = searchCustomersDao;
        callback = responseCallback;
        errorInfo = defaultError;
    }

    @Override
    public void onResponse(String response) {
        // 解密服务器返回的数据
        response = ResponseDecoder.decode(GmcchhShopApplication.getInstance().getSessionKey(), response);
        LogUtil.logError("hm", "查询搜索客户信息_请求结果=" + response);
        dao.parseResponse(response, callback, errorInfo);
    }
}
