/*
 * Error listener for the points query. It discards the VolleyError and reports the ErrorInfo it
 * shares with the DAO, which carries the message the DAO set when it queued the request.
 */
package app.dao;

import model.ErrorInfo;
import network.ResponseCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class MyPointErrorListener implements Response.ErrorListener {
    private final ResponseCallback callback;
    private final ErrorInfo errorInfo;
    final MyPointDao dao;

    MyPointErrorListener(MyPointDao dao, ResponseCallback responseCallback, ErrorInfo errorInfo) {
        this.dao = dao;
        this.callback = responseCallback;
        this.errorInfo = errorInfo;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.callback.onError(this.errorInfo);
    }
}
