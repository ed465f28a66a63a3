/*
 * A POST request sent for AccountPaidDao. It keeps the DAO and the unencoded body so that getBody
 * can call the DAO's encodeRequest.
 */
package app.dao;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import network.PostStringRequest;

/**
 * Request whose body is stored as plain text and encoded by AccountPaidDao only when Volley asks
 * for it.
 */
class OrderPaidRequest extends PostStringRequest {
	final AccountPaidDao dao;
	private final String body;

	OrderPaidRequest(AccountPaidDao accountPaidDao, String tag, int method,
			String url, Response.Listener listener, Response.ErrorListener errorListener,
			String requestBody) {
		super(tag, method, url, listener, errorListener);
		dao = accountPaidDao;
		body = requestBody;
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		// Each call encodes the body afresh and nothing is cached. Whatever encodeRequest returns
		// or throws goes straight to Volley.
		return dao.encodeRequest(body);
	}
}
