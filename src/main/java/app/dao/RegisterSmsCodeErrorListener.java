/*
 * The Volley error callback for RegisterDao requests. It holds the owning DAO, the caller's
 * callback and the ErrorInfo that DAO prepared.
 */
package app.dao;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import network.ResponseCallback;
import model.ErrorInfo;

/**
 * On a network failure the caller gets the default message. Nothing from the VolleyError is copied
 * into errorInfo.
 */
class RegisterSmsCodeErrorListener implements Response.ErrorListener {
	private final ResponseCallback callback;
	private final ErrorInfo errorInfo;
	final RegisterDao owner;

	RegisterSmsCodeErrorListener(RegisterDao owner, ResponseCallback callback,
			ErrorInfo errorInfo) {
		this.owner = owner;
		this.callback = callback;
		this.errorInfo = errorInfo;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// Volley delivers this on its response thread, which by default is the main thread.
		this.callback.onError(this.errorInfo);
	}

}
