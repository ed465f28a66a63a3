/*
 * Volley error listener for the sales request. It ignores the VolleyError and passes the ErrorInfo
 * built by the DAO, which still holds its default failure message, to the caller's callback.
 */
package app.dao;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import network.ResponseCallback;
import model.ErrorInfo;

//出现错误的监听，
class SalesErrorListener implements Response.ErrorListener {

    final SalesManagementDao dao;
    private final ResponseCallback callback;
    private final ErrorInfo errorInfo;

    SalesErrorListener(SalesManagementDao salesManagementDao, ResponseCallback responseCallback, ErrorInfo defaultError) {
        dao = salesManagementDao;
        callback = responseCallback;
        errorInfo = defaultError;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError(errorInfo);
    }

}
