/*
 * Error listener for requestResetCode that discards the VolleyError and passes the caller the
 * ErrorInfo created in that method, which still holds its generic message.
 */
package app.dao;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import network.ResponseCallback;
import model.ErrorInfo;

class ResetCodeErrorListener implements Response.ErrorListener {
	private final ResponseCallback callback;
	private final ErrorInfo errorInfo;
	final ResetPasswordDao owner;

	ResetCodeErrorListener(ResetPasswordDao owner, ResponseCallback callback, ErrorInfo errorInfo) {
		this.owner = owner;
		this.callback = callback;
		this.errorInfo = errorInfo;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		callback.onError(errorInfo);
	}

}
