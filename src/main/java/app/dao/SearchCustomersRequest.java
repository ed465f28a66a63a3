/*
 * POST request for the customer search. It keeps the plain body and encodes it only when Volley
 * calls getBody, delegating the encoding to the DAO's encodeRequest.
 */
package app.dao;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import network.PostStringRequest;

//加密操作
class SearchCustomersRequest extends PostStringRequest {

    final SearchCustomersDao dao;
    private final String body;

    SearchCustomersRequest(SearchCustomersDao searchCustomersDao, String tag, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String requestBody) {
        super(tag, method, url, listener, errorListener);
        dao = searchCustomersDao;
        body = requestBody;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        return dao.encodeRequest(body);

    }
}
