/*
 * A POST request for RegisterPasswordDao.register. The DAO tags it so that cancelRequests can
 * cancel it, and it stores the unencoded body together with the DAO whose encodeRequest turns the
 * body into bytes.
 */
package app.dao;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import network.PostStringRequest;

//加密操作
class RegisterPasswordRequest extends PostStringRequest {

    final RegisterPasswordDao dao;
    private final String body;

    RegisterPasswordRequest(RegisterPasswordDao registerDao, String tag, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String requestBody) {
        // The tag, method, URL and both listeners go to PostStringRequest; only the body is
        // handled in this class.
        super(tag, method, url, listener, errorListener);
        dao = registerDao;
        body = requestBody;
    }

    /**
     * The body is kept as plain text and encoded by RegisterPasswordDao only when Volley asks for it.
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        return dao.encodeRequest(body);

    }
}
