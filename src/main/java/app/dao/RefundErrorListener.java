/*
 * Volley error listener for refund requests: whatever the VolleyError says, it passes the caller
 * the ErrorInfo prepared by RefundDao.requestRefund, which still holds its generic message.
 */
package app.dao;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import network.ResponseCallback;
import model.ErrorInfo;

class RefundErrorListener implements Response.ErrorListener {
	private final ResponseCallback callback;
	private final ErrorInfo errorInfo;
	final RefundDao owner;

	RefundErrorListener(RefundDao owner, ResponseCallback callback,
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
