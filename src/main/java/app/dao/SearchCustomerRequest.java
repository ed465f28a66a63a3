/*
 * POST request for a customer search whose body is encrypted only when Volley calls getBody,
 * through the DAO's encodeRequest and the session key at that moment.
 */
package app.dao;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import network.PostStringRequest;

class SearchCustomerRequest extends PostStringRequest {

	private final String body;
	final SearchCustomerDao dao;

    SearchCustomerRequest(SearchCustomerDao dao, String params_tag, int method, String params_url, Response.Listener<String> callback, Response.ErrorListener errorlisten, String body) {
		super(params_tag, method, params_url, callback, errorlisten);
		this.dao = dao;
		this.body = body;
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		return this.dao.encodeRequest(this.body);
	}
}
