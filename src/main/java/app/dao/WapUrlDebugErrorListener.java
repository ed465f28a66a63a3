/*
 * Passes any Volley failure of the debug URL request to the callback as the shared ErrorInfo,
 * without the VolleyError's details.
 */
package app.dao;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import network.ResponseCallback;
import model.ErrorInfo;

class WapUrlDebugErrorListener implements Response.ErrorListener {
	private final ResponseCallback callback;
	private final ErrorInfo failResponse;
	final WapUrlDao dao;

	WapUrlDebugErrorListener(WapUrlDao dao, ResponseCallback callback, ErrorInfo failResponse) {
		this.dao = dao;
		this.callback = callback;
		this.failResponse = failResponse;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		this.callback.onError(this.failResponse);
	}
}
