/*
 * Reports any Volley failure of the paid-account request to the callback as the ErrorInfo the
 * caller prepared; the VolleyError's own details are not passed on.
 */
package app.dao;

import network.ResponseCallback;
import model.ErrorInfo;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AccountPaidErrorListener implements Response.ErrorListener {
    private final ResponseCallback callback;
    private final ErrorInfo errorInfo;

    AccountPaidErrorListener(AccountPaidDao accountPaidDao, ResponseCallback callback, ErrorInfo errorInfo) {
        this.callback = callback;
        this.errorInfo = errorInfo;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError(errorInfo);
    }
}
