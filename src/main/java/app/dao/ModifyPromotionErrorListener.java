/*
 * Passes any network failure of the promotion request to the callback as the shared ErrorInfo,
 * unchanged. The VolleyError details are not forwarded, so the caller only sees the ErrorInfo's
 * message.
 */
package app.dao;

import network.ResponseCallback;
import model.ErrorInfo;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ModifyPromotionErrorListener implements Response.ErrorListener {

    private final ErrorInfo error;
    private final ResponseCallback callback;
    final ModifyPromotionDao owner;

    ModifyPromotionErrorListener(ModifyPromotionDao dao, ResponseCallback responseCallback, ErrorInfo errorInfo) {
        owner = dao;
        callback = responseCallback;
        error = errorInfo;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        callback.onError(error);
    }
}
