/*
 * Sends any Volley failure of the normal URL request to onError with the shared ErrorInfo,
 * dropping the VolleyError.
 */
package app.dao;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import network.ResponseCallback;
import model.ErrorInfo;

class WapUrlErrorListener implements Response.ErrorListener {
	private final ResponseCallback callback;
	private final ErrorInfo failResponse;
	final WapUrlDao dao;

	WapUrlErrorListener(WapUrlDao dao, ResponseCallback callback, ErrorInfo failResponse) {
		this.dao = dao;
		this.callback = callback;
		this.failResponse = failResponse;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		this.callback.onError(this.failResponse);
	}
}
