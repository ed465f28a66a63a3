/*
 * Carries the plain body for the POST built by IsClaimDao and leaves encoding to
 * IsClaimDao.encodeRequest, which runs whenever Volley asks for the body.
 */
package app.dao;

import network.PostStringRequest;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

class IsClaimStringRequest extends PostStringRequest {
    final IsClaimDao isClaimDao;
    private final String body;

    IsClaimStringRequest(IsClaimDao isClaimDao, String tag, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String body) {
        super(tag, method, url, listener, errorListener);
        this.isClaimDao = isClaimDao;
        this.body = body;
    }

    /**
     * Encoding is redone on every call, starting from the stored plain string.
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        return isClaimDao.encodeRequest(body);
    }
}
