/*
 * Network error listener for the customer detail search. It ignores the VolleyError and passes the
 * shared ErrorInfo, with its default message, to the caller's callback.
 */
package app.dao;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import network.ResponseCallback;
import model.ErrorInfo;

//查询出错的时候操作，
class SearchErrorListener implements Response.ErrorListener {

    final SearchDao dao;
    private final ResponseCallback callback;
    private final ErrorInfo errorInfo;

    SearchErrorListener(SearchDao searchDao, ResponseCallback responseCallback, ErrorInfo defaultError) {
        dao = searchDao;
        callback = responseCallback;
        errorInfo = defaultError;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError(errorInfo);
    }

}
