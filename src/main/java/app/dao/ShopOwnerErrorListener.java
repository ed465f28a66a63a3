/*
 * Passes any network failure of the shop-owner request to the callback as the shared ErrorInfo.
 * The VolleyError itself is not forwarded, so the message is the one the ErrorInfo already holds.
 */
package app.dao;

import network.ResponseCallback;
import model.ErrorInfo;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ShopOwnerErrorListener implements Response.ErrorListener {
    private final ErrorInfo error;
    private final ResponseCallback callback;
    final ShopOwnerDao owner;
    ShopOwnerErrorListener(ShopOwnerDao dao, ResponseCallback responseCallback, ErrorInfo errorInfo)
    {
        owner=dao;
        callback=responseCallback;
        error=errorInfo;
    }
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        callback.onError(error);
    }
}
