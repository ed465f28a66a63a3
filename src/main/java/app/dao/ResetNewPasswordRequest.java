/*
 * A POST request for ResetPasswordDao that stores the DAO and the unencoded body.
 * PostStringRequest receives the tag, method, URL and both listeners.
 */
package app.dao;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import network.PostStringRequest;

//实现加密
class ResetNewPasswordRequest extends PostStringRequest {
    final ResetPasswordDao dao;
    private final String body;

    ResetNewPasswordRequest(ResetPasswordDao resetPasswordDao, String tag, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String requestBody)
    {
        super(tag, method, url, listener, errorListener);
        dao = resetPasswordDao;
        body = requestBody;
    }

    /**
     * The plain body is kept. The owning DAO encodes it when Volley asks for it during sending,
     * not in the constructor.
     */
    @Override
    public byte[] getBody()
            throws AuthFailureError
    {
        // Each call encodes the body again and nothing is cached. Whatever encodeRequest throws or
        // returns goes straight to Volley, with no fallback to the plain body.
        return dao.encodeRequest(body);
    }
}
