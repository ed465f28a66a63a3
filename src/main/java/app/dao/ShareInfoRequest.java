/*
 * POST request for share info. The body string given at construction is turned into bytes by the
 * DAO's encodeRequest whenever Volley requests the body.
 */
package app.dao;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import network.PostStringRequest;

class ShareInfoRequest extends PostStringRequest {

	final ShareInfoDao dao;
	private final String requestBody;

	ShareInfoRequest(ShareInfoDao dao, String tag, int method, String url,
			Response.Listener<String> listener, Response.ErrorListener errorListener,
			String requestBody) {
		super(tag, method, url, listener, errorListener);
		this.dao = dao;
		this.requestBody = requestBody;
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		return dao.encodeRequest(requestBody);
	}
}
