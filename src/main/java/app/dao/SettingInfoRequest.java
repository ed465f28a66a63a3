/*
 * POST request for the settings query. It keeps the caller's body string and builds its bytes only
 * when Volley asks for the body, by passing the string to the DAO's encodeRequest.
 */
package app.dao;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import network.PostStringRequest;

class SettingInfoRequest extends PostStringRequest {

	final SettingInfoDao dao;
	private final String requestBody;

	SettingInfoRequest(SettingInfoDao dao, String tag, int method,
			String url, Response.Listener<String> listener,
			Response.ErrorListener errorListener, String requestBody) {
		super(tag, method, url, listener, errorListener);
		this.dao = dao;
		this.requestBody = requestBody;
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		return dao.encodeRequest(requestBody);
	}
}
