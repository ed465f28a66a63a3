/*
 * POST request for a claim whose body is built lazily: Volley calls getBody when sending, and that
 * encrypts the stored number through the DAO using the session key current at send time.
 */
package app.dao;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import network.PostStringRequest;

class ClaimInfoRequest extends PostStringRequest {

	private final String body;
	final ClaimInfoDao dao;

    ClaimInfoRequest(ClaimInfoDao dao, String params_tag, int method, String params_url, Response.Listener<String> callback, Response.ErrorListener errorlisten, String body) {
		super(params_tag, method, params_url, callback, errorlisten);
		this.dao = dao;
		this.body = body;
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		return this.dao.encodeRequest(this.body);
	}
}
