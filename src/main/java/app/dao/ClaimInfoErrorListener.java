/*
 * Forwards any Volley failure of a claim request to the callback as the prepared ErrorInfo; the
 * VolleyError itself is dropped, so callers see only the message set earlier.
 */
package app.dao;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import network.ResponseCallback;
import model.ErrorInfo;

class ClaimInfoErrorListener implements Response.ErrorListener {
	private final ResponseCallback callback;
	private final ErrorInfo failResponse;
	final ClaimInfoDao dao;

	ClaimInfoErrorListener(ClaimInfoDao dao, ResponseCallback callback, ErrorInfo failResponse) {
		this.dao = dao;
		this.callback = callback;
		this.failResponse = failResponse;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		this.callback.onError(this.failResponse);
	}
}
