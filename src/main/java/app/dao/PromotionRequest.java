/*
 * POST request for the promotion call. It keeps the caller's request string and returns it,
 * encoded by the owning DAO's encodeRequest, when Volley asks for the body.
 */
package app.dao;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import network.PostStringRequest;

class PromotionRequest extends PostStringRequest {
    private final String params;
    final PromotionDao dao;

    PromotionRequest(PromotionDao dao, String tag, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String str) {
        super(tag, method, url, listener, errorListener);
        this.dao = dao;
        this.params = str;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        return this.dao.encodeRequest(this.params);
    }
}
