/*
 * A POST request for RegisterDao. The tag, method, URL and listeners go to PostStringRequest,
 * while the body is kept as a plain string alongside its owner for later encoding.
 */
package app.dao;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import network.PostStringRequest;

class RegisterSmsCodeRequest extends PostStringRequest {
	private final String body;
	final RegisterDao owner;

	RegisterSmsCodeRequest(RegisterDao owner, String tag, int method, String url,
			Response.Listener<String> listener, Response.ErrorListener errorListener, String body) {
		super(tag, method, url, listener, errorListener);
		this.owner = owner;
		this.body = body;
	}

	/**
	 * The body is encoded through RegisterDao.encodeRequest at send time, when the network layer
	 * asks for it.
	 */
	@Override
	public byte[] getBody() throws AuthFailureError {
		return this.owner.encodeRequest(this.body);
	}
}
