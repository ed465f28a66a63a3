/*
 * POST request for the refund call that keeps the raw body string and encodes it with the owning
 * RefundDao's encodeRequest only when Volley asks for the body while sending.
 */
package app.dao;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import network.PostStringRequest;

class RefundRequest extends PostStringRequest {
	private final String body;
	final RefundDao owner;

	RefundRequest(RefundDao owner, String tag, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String body) {
		super(tag, method, url, listener, errorListener);
		this.owner = owner;
		this.body = body;
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		return this.owner.encodeRequest(this.body);
	}
}
