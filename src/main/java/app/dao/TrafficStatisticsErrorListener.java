/*
 * The error side of a TrafficStatisticsDao request, built with the caller's callback and the
 * ErrorInfo the DAO prepared.
 */
package app.dao;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import network.ResponseCallback;
import model.ErrorInfo;

/**
 * Reports any network error with the same prepared ErrorInfo. The VolleyError is discarded, so the
 * caller never sees its status or cause.
 */
class TrafficStatisticsErrorListener implements Response.ErrorListener {
	private final ResponseCallback callback;
	/**
	 * The object is held by reference, so whatever fields it has when an error arrives are what
	 * the caller receives.
	 */
	private final ErrorInfo failResponse;
	final TrafficStatisticsDao dao;

	TrafficStatisticsErrorListener(TrafficStatisticsDao trafficStatisticsDao, ResponseCallback responseCallback, ErrorInfo errorInfo) {
		this.dao = trafficStatisticsDao;
		this.callback = responseCallback;
		this.failResponse = errorInfo;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// This is a raw ResponseCallback, so onError accepts any callback type.
		this.callback.onError(this.failResponse);
	}
}
