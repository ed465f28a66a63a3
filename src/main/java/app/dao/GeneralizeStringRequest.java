/*
 * Holds the plain body string and the owning GeneralizeDao, so encoding runs only when Volley
 * fetches the body, not when the request is built or queued.
 */
package app.dao;

import network.PostStringRequest;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

/**
 * POST request whose body is encoded by GeneralizeDao when the request is sent.
 */
class GeneralizeStringRequest extends PostStringRequest {
    final GeneralizeDao dao;
    private final String body;

    GeneralizeStringRequest(GeneralizeDao dao, String tag, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String body) {
        super(tag, method, url, listener, errorListener);
        this.dao = dao;
        this.body = body;
    }

    /**
     * The bytes come wholly from dao.encodeRequest, applied to the stored plain string on each
     * call.
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        return dao.encodeRequest(body);
    }
}
