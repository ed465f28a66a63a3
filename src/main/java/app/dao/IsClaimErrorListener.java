/*
 * Forwards any Volley failure of this POST to the callback as the ErrorInfo shared with the
 * success listener; the VolleyError itself is not passed on.
 */
package app.dao;

import network.ResponseCallback;
import model.ErrorInfo;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class IsClaimErrorListener implements Response.ErrorListener {
    private final ResponseCallback callback;
    private final ErrorInfo errorInfo;

    IsClaimErrorListener(IsClaimDao isClaimDao, ResponseCallback callback, ErrorInfo errorInfo) {
        this.callback = callback;
        this.errorInfo = errorInfo;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError(errorInfo);
    }
}
