/*
 * POST request for an update check; getBody runs when Volley sends, encrypting the stored data
 * through the DAO's encodeRequest with the current session key.
 */
package app.dao;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import network.PostStringRequest;

class UpdateRequest extends PostStringRequest {
	private final String body;
	final UpdateCheckDao dao;

	UpdateRequest(UpdateCheckDao dao, String tag, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String body) {
		super(tag, method, url, listener, errorListener);
		this.dao = dao;
		this.body = body;
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		return this.dao.encodeRequest(this.body);
	}
}
