/*
 * POST request for the statistics query. The stored body string is converted to bytes by the DAO's
 * encodeRequest when Volley calls getBody, not when the request is constructed.
 */
package app.dao;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import network.PostStringRequest;

class StatisticsRequest extends PostStringRequest {

	final StatisticsDao dao;
	private final String requestBody;

	StatisticsRequest(StatisticsDao statisticsDao, String tag, int method,
						 String url, Response.Listener<String> listener,
						 Response.ErrorListener errorListener, String requestBody) {
		super(tag, method, url, listener, errorListener);
		this.dao = statisticsDao;
		this.requestBody = requestBody;
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		return dao.encodeRequest(requestBody);
	}
}
