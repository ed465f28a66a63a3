/*
 * Keeps the promotion body text and gives it to Volley as the POST payload through
 * ModifyPromotionDao.encodeRequest. The encoding runs each time getBody is called, at send time.
 */
package app.dao;

import network.PostStringRequest;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;

class ModifyPromotionRequest extends PostStringRequest {
    private final String body;
    final ModifyPromotionDao owner;

    ModifyPromotionRequest(ModifyPromotionDao dao, String tag, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener listener, String bd) {
        super(tag, method, url, responseListener, listener);
        owner = dao;
        body = bd;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        return owner.encodeRequest(body);
    }
}
