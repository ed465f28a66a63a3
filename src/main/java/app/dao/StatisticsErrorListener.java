/*
 * Volley error callback for the statistics query. It discards the VolleyError and sends the
 * ErrorInfo built in getStatistics, still carrying the default message, to the caller's onError.
 */
package app.dao;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import network.ResponseCallback;
import model.ErrorInfo;

class StatisticsErrorListener implements Response.ErrorListener {

	final StatisticsDao dao;

	private final ResponseCallback listener;
	private final ErrorInfo error;

	StatisticsErrorListener(StatisticsDao classTrendDao,
							final ResponseCallback listener, final ErrorInfo error) {
		this.dao = classTrendDao;
		this.listener = listener;
		this.error = error;
	}

	@Override
	public void onErrorResponse(VolleyError volleyError) {
		listener.onError(error);
	}
}
