/*
 * Receives the raw customer-lookup reply and decodes it with the current session key. It logs the
 * decoded text, then passes it, with the callback and the shared ErrorInfo, to
 * CustomerInfoDao.parseCustomerInfoResponse.
 */
package app.dao;

import crypto.ResponseDecoder;
import model.ErrorInfo;
import app.util.LogUtil;
import network.ResponseCallback;
import com.welveren.gmcchhshop.AppConstants;
import com.android.volley.Response;

class CustomerInfoSuccessListener implements Response.Listener<String> {
    private final ResponseCallback callback;
    private final ErrorInfo errorInfo;
    final CustomerInfoDao dao;

    CustomerInfoSuccessListener(CustomerInfoDao dao, ResponseCallback responseCallback, ErrorInfo errorInfo) {
        this.dao = dao;
        this.callback = responseCallback;
        this.errorInfo = errorInfo;
    }

    @Override
    public void onResponse(String response) {
        // The session key is read when the reply arrives, not when the request was queued.
        String resultString = ResponseDecoder.decode(AppConstants.getSessionKey(), response);
        LogUtil.logDebug(CustomerInfoDao.TAG, "查询客户信息=" + resultString);
        this.dao.parseCustomerInfoResponse(resultString, this.callback, this.errorInfo);
    }
}
