/*
 * Turns any Volley failure of an update check into a call to onError with the shared ErrorInfo,
 * ignoring the VolleyError's details.
 */
package app.dao;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import network.ResponseCallback;
import model.ErrorInfo;

class UpdateErrorListener implements Response.ErrorListener {
	private final ResponseCallback callback;
	private final ErrorInfo failResponse;
	final UpdateCheckDao dao;

	UpdateErrorListener(UpdateCheckDao dao, ResponseCallback callback, ErrorInfo failResponse) {
		this.dao = dao;
		this.callback = callback;
		this.failResponse = failResponse;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		this.callback.onError(this.failResponse);
	}
}
