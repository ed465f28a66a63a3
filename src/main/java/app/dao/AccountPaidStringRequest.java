/*
 * POST request that keeps the plain body string and the owning AccountPaidDao. The body is encoded
 * only when Volley asks for it, not when the request is built.
 */
package app.dao;

import network.PostStringRequest;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

class AccountPaidStringRequest extends PostStringRequest {
    final AccountPaidDao accountPaidDao;
    private final String body;

    AccountPaidStringRequest(AccountPaidDao accountPaidDao, String tag, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String body) {
        super(tag, method, url, listener, errorListener);
        this.accountPaidDao = accountPaidDao;
        this.body = body;
    }

    /**
     * Volley calls this when it writes the request. The returned bytes come entirely from
     * encodeRequest, so changing the wire format means changing that method.
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        return accountPaidDao.encodeRequest(body);
    }
}
