/*
 * Volley error listener for the registration post: it ignores the VolleyError and hands the caller
 * the ErrorInfo built in RegisterDao.register, which still holds the generic failure message.
 */
package app.dao;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import network.ResponseCallback;
import model.ErrorInfo;

class RegisterErrorListener implements Response.ErrorListener {
	private final ResponseCallback callback;
	private final ErrorInfo errorInfo;
	final RegisterDao owner;

	RegisterErrorListener(RegisterDao owner, ResponseCallback callback,
			ErrorInfo errorInfo) {
		this.owner = owner;
		this.callback = callback;
		this.errorInfo = errorInfo;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		this.callback.onError(this.errorInfo);
	}

}
