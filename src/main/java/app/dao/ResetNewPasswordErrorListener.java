/*
 * The error callback built by ResetPasswordDao, with the same callback and ErrorInfo as
 * ResetNewPasswordSuccessListener. Network failures and parsed replies therefore both end on the
 * caller's callback.
 */
package app.dao;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import network.ResponseCallback;
import model.ErrorInfo;

/**
 * 异常监听器
 */
class ResetNewPasswordErrorListener implements Response.ErrorListener
{

    /**
     * This is a raw ResponseCallback, so onError is called without any check on the callback's
     * result type.
     */
    private final ResponseCallback callback;
    private final ErrorInfo errorInfo;
    final ResetPasswordDao dao;

    ResetNewPasswordErrorListener(ResetPasswordDao resetPasswordDao, ResponseCallback responseCallback, ErrorInfo defaultError)
    {
        dao = resetPasswordDao;
        callback = responseCallback;
        errorInfo = defaultError;
    }
    /**
     * 返回error对象
     */
    @Override
    public void onErrorResponse(VolleyError error)
    {
        // Every network or server failure reports the shared default ErrorInfo. The VolleyError
        // details are dropped, so callers only ever see its message.
        callback.onError(errorInfo);
    }
}
