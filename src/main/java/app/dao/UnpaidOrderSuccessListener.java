/*
 * Handles a delivered unpaid-order reply. It decodes the reply with the session key from
 * AppConstants and logs a fixed label without the body. It then hands the decoded text, the
 * callback and the shared ErrorInfo to UnpaidOrderDao.parseUnpaidOrdersResponse.
 */
package app.dao;

import crypto.ResponseDecoder;
import model.ErrorInfo;
import app.util.LogUtil;
import network.ResponseCallback;
import com.welveren.gmcchhshop.AppConstants;
import com.android.volley.Response;

class UnpaidOrderSuccessListener implements Response.Listener<String> {
    private final ResponseCallback callback;
    private final ErrorInfo errorInfo;
    final UnpaidOrderDao dao;

    UnpaidOrderSuccessListener(UnpaidOrderDao dao, ResponseCallback responseCallback, ErrorInfo errorInfo) {
        this.dao = dao;
        this.callback = responseCallback;
        this.errorInfo = errorInfo;
    }

    @Override
    public void onResponse(String response) {
        String resultString = ResponseDecoder.decode(AppConstants.getSessionKey(), response);
        LogUtil.logError("hm", "订单管理—>未付款_请求结果");
        this.dao.parseUnpaidOrdersResponse(resultString, this.callback, this.errorInfo);
    }
}
