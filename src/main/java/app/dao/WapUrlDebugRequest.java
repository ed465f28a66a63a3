/*
 * Debug POST request for the URL fetch; Volley calls getBody at send time, which encrypts the
 * stored body through the DAO with the session key then in force.
 */
package app.dao;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import network.PostStringRequest;

class WapUrlDebugRequest extends PostStringRequest {
	private final String body;
	final WapUrlDao dao;

	WapUrlDebugRequest(WapUrlDao dao, String params_tag, int method, String params_url, Response.Listener<String> callback, Response.ErrorListener errorlisten, String body) {
		super(params_tag, method, params_url, callback, errorlisten);
		this.dao = dao;
		this.body = body;
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		return this.dao.encodeRequest(this.body);
	}
}
