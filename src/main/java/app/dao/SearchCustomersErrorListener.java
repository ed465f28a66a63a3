/*
 * Transport error listener for the customer search. Whatever VolleyError arrives, it forwards the
 * DAO's pre-built ErrorInfo, still holding its default failure message, to the caller's callback.
 */
package app.dao;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import network.ResponseCallback;
import model.ErrorInfo;

//出现错误的时候监听
class SearchCustomersErrorListener implements Response.ErrorListener {

    final SearchCustomersDao dao;
    private final ResponseCallback callback;
    private final ErrorInfo errorInfo;

    SearchCustomersErrorListener(SearchCustomersDao searchCustomersDao, ResponseCallback responseCallback, ErrorInfo defaultError) {
        dao = searchCustomersDao;
        callback = responseCallback;
        errorInfo = defaultError;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError(errorInfo);
    }

}
