package app.dao;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import network.PostStringRequest;

//加密操作
class RegisterRequest2 extends PostStringRequest {

    final RegisterDao2 dao;
    private final String body;

    RegisterRequest2(RegisterDao2 registerDao, String tag, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String requestBody) {
        super(tag, method, url, listener, errorListener);
        dao = registerDao;
        body = requestBody;
    }

    /**
     * The body is kept as plain text and encoded by RegisterDao2 only when Volley asks for it.
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        return dao.encodeRequest(body);

    }
}
