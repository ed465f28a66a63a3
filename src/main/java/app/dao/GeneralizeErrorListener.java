/*
 * Passes any Volley failure of the generalize request to the callback as the prepared ErrorInfo,
 * without the VolleyError's own details.
 */
package app.dao;

import network.ResponseCallback;
import model.ErrorInfo;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GeneralizeErrorListener implements Response.ErrorListener {
    private final ResponseCallback callback;
    private final ErrorInfo errorInfo;

    GeneralizeErrorListener(GeneralizeDao dao, ResponseCallback callback, ErrorInfo errorInfo) {
        this.callback = callback;
        this.errorInfo = errorInfo;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError(errorInfo);
    }
}
