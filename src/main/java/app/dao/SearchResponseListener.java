/*
 * Success listener for the customer detail search. It decodes the raw reply with the application's
 * current session key and logs the decoded text. SearchDao.parseResponse then turns it into a
 * CustomerResult or an error for the callback it was given.
 */
package app.dao;

import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.android.volley.Response;

import app.util.LogUtil;
import crypto.ResponseDecoder;
import network.ResponseCallback;
import model.ErrorInfo;

/**
 * 搜索_解析响应消息
 */

class SearchResponseListener implements Response.Listener<String> {

    final SearchDao dao;
    private final ResponseCallback callback;
    private final ErrorInfo errorInfo;

    SearchResponseListener(SearchDao searchDao, ResponseCallback responseCallback, ErrorInfo defaultError) {
        dao = searchDao;
        callback = responseCallback;
        errorInfo = defaultError;
    }

    @Override
    public void onResponse(String response) {
        // 解密服务器返回的数据
        response = ResponseDecoder.decode(GmcchhShopApplication.getInstance().getSessionKey(), response);
        LogUtil.logError("hm", "搜索_请求结果=" + response);
        dao.parseResponse(response, callback, errorInfo);
    }
}
