/*
 * Normal POST request for the URL fetch; its body is encrypted by the DAO's encodeRequest only
 * when Volley calls getBody during sending.
 */
package app.dao;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import network.PostStringRequest;

class WapUrlRequest extends PostStringRequest {
	private final String body;
	final WapUrlDao dao;

	WapUrlRequest(WapUrlDao dao, String params_tag, int method, String params_url, Response.Listener<String> callback, Response.ErrorListener errorlisten, String params) {
		super(params_tag, method, params_url, callback, errorlisten);
		this.dao = dao;
		this.body = params;
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		return this.dao.encodeRequest(this.body);
	}
}
