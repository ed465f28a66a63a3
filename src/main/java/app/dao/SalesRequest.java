/*
 * Volley POST request for the sales query. It keeps the plain body and, when Volley asks for the
 * bytes, returns what the DAO's encodeRequest produces from it.
 */
package app.dao;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import network.PostStringRequest;

//加密操作
class SalesRequest extends PostStringRequest
{

    final SalesManagementDao dao;
    private final String body;

    SalesRequest(SalesManagementDao salesManagementDao, String tag, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String requestBody)
    {
        super(tag, method, url, listener, errorListener);
        dao = salesManagementDao;
        body = requestBody;
    }

    @Override
    public byte[] getBody()
            throws AuthFailureError
    {
        return dao.encodeRequest(body);
    }
}
