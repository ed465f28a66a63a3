/*
 * Volley error callback for the settings update. The VolleyError goes unread, and the caller's
 * onError receives the ErrorInfo built in updateSetting, still holding its default message.
 */
package app.dao;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import network.ResponseCallback;
import model.ErrorInfo;

class SettingUpdateErrorListener implements Response.ErrorListener {

	final SettingInfoDao dao;

	private final ResponseCallback listener;
	private final ErrorInfo error;

	SettingUpdateErrorListener(SettingInfoDao dao,
			final ResponseCallback listener, final ErrorInfo error) {
		this.dao = dao;
		this.listener = listener;
		this.error = error;
	}

	@Override
	public void onErrorResponse(VolleyError volleyError) {
		listener.onError(error);
	}
}
