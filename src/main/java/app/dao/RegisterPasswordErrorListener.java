/*
 * The Volley error callback for RegisterPasswordDao.register. It is built for each call with the
 * same callback and ErrorInfo instance as RegisterPasswordResponseListener, so both outcomes end
 * on the caller's callback.
 */
package app.dao;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import network.ResponseCallback;
import model.ErrorInfo;

//出现错误的监听，
class RegisterPasswordErrorListener implements Response.ErrorListener {

    final RegisterPasswordDao dao;
    /**
     * This is a raw ResponseCallback, so onError is called whatever result type the caller
     * declared.
     */
    private final ResponseCallback callback;
    private final ErrorInfo errorInfo;

    RegisterPasswordErrorListener(RegisterPasswordDao registerDao, ResponseCallback responseCallback, ErrorInfo defaultError) {
        dao = registerDao;
        callback = responseCallback;
        errorInfo = defaultError;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Any Volley failure reports the default message set in register. The VolleyError's
        // details are not forwarded.
        callback.onError(errorInfo);
    }

}
