/*
 * Customer detail search request. It stores the plain body and, whenever Volley asks for it,
 * returns the bytes produced by the DAO's encodeRequest.
 */
package app.dao;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import network.PostStringRequest;

//加密请求
class SearchRequest extends PostStringRequest {

    final SearchDao dao;
    private final String body;

    SearchRequest(SearchDao searchDao, String tag, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String requestBody) {
        super(tag, method, url, listener, errorListener);
        dao = searchDao;
        body = requestBody;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        return dao.encodeRequest(body);

    }
}
