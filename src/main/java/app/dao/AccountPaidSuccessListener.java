/*
 * Handles a successful paid-account reply. It decodes the raw text with the current session key,
 * logs a fixed marker, and passes the decoded text to AccountPaidDao.parseDeliverOrders along with
 * the caller's callback and ErrorInfo.
 */
package app.dao;

import app.util.LogUtil;
import crypto.ResponseDecoder;
import com.welveren.gmcchhshop.AppConstants;
import network.ResponseCallback;
import model.ErrorInfo;

import com.android.volley.Response;

class AccountPaidSuccessListener implements Response.Listener<String> {
    final AccountPaidDao accountPaidDao;
    private final ResponseCallback callback;
    private final ErrorInfo errorInfo;

    AccountPaidSuccessListener(AccountPaidDao accountPaidDao, ResponseCallback callback, ErrorInfo errorInfo) {
        this.accountPaidDao = accountPaidDao;
        this.callback = callback;
        this.errorInfo = errorInfo;
    }

    @Override
    public void onResponse(String response) {
        // parseDeliverOrders receives this decoded text, not the raw response, so decoding has to
        // happen before the parse call.
        response = ResponseDecoder.decode(AppConstants.getSessionKey(), response);
        LogUtil.logError("hm","订单管理—>已发货");
        accountPaidDao.parseDeliverOrders(response, callback, errorInfo);
    }
}
