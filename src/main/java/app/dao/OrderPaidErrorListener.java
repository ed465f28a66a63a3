/*
 * The Volley error callback for AccountPaidDao requests. It holds the owning DAO, the caller's
 * callback and the ErrorInfo prepared for that request.
 */
package app.dao;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import network.ResponseCallback;
import model.ErrorInfo;

/**
 * Error listener for AccountPaidDao requests. Any network failure reports the caller's ErrorInfo
 * unchanged, and the VolleyError is ignored.
 */
class OrderPaidErrorListener implements Response.ErrorListener {
	/**
	 * This is a raw ResponseCallback, so onError is called without any check on the callback's
	 * result type.
	 */
	private final ResponseCallback callback;
	private final ErrorInfo errorInfo;
	final AccountPaidDao owner;

	OrderPaidErrorListener(AccountPaidDao owner, ResponseCallback callback,
			ErrorInfo errorInfo) {
		this.owner = owner;
		this.callback = callback;
		this.errorInfo = errorInfo;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		callback.onError(errorInfo);
	}

}
