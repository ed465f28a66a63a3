/*
 * The error side of a SearchCustomerDao request. It holds the DAO, the caller's callback and the
 * ErrorInfo the DAO prepared as its failure reply.
 */
package app.dao;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import network.ResponseCallback;
import model.ErrorInfo;

/**
 * Reports any network error for the search with the shared ErrorInfo. The VolleyError is dropped.
 */
class SearchCustomerErrorListener implements Response.ErrorListener {
	private final ResponseCallback callback;
	/**
	 * This is the shared failure object; whatever fields it holds when this runs are what the
	 * caller sees.
	 */
	private final ErrorInfo failResponse;
	final SearchCustomerDao dao;

	SearchCustomerErrorListener(SearchCustomerDao dao, ResponseCallback callback, ErrorInfo failResponse) {
		this.dao = dao;
		this.callback = callback;
		this.failResponse = failResponse;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		this.callback.onError(this.failResponse);
	}
}
