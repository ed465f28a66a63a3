/*
 * Success listener for AccountPaidDao. It decodes the raw reply with the session key from
 * AppConstants and logs a fixed label without the body. It then passes the decoded text, the
 * callback and the shared ErrorInfo to the DAO's parseResponse.
 */
package app.dao;

import crypto.ResponseDecoder;
import model.ErrorInfo;
import app.util.LogUtil;
import network.ResponseCallback;
import com.welveren.gmcchhshop.AppConstants;
import com.android.volley.Response;

class OrderPaidSuccessListener implements Response.Listener<String> {
    private final ResponseCallback callback;
    private final ErrorInfo errorInfo;
    final AccountPaidDao dao;

    OrderPaidSuccessListener(AccountPaidDao dao, ResponseCallback responseCallback, ErrorInfo errorInfo) {
        this.dao = dao;
        this.callback = responseCallback;
        this.errorInfo = errorInfo;
    }

    @Override
    public void onResponse(String response) {
        String resultString = ResponseDecoder.decode(AppConstants.getSessionKey(), response);
        LogUtil.logError("hm", "订单管理—>已付款_请求结果");
        this.dao.parseResponse(resultString, this.callback, this.errorInfo);
    }
}
