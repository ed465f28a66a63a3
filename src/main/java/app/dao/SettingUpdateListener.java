/*
 * Volley success callback for the settings update. It decrypts the reply, logs it under two tags,
 * and hands the plain JSON to SettingInfoDao.parseSettingUpdate, which decides between onResponse
 * and onError.
 */
package app.dao;

import app.util.LogUtil;
import crypto.ResponseDecoder;
import com.welveren.gmcchhshop.AppConstants;
import com.android.volley.Response;
import network.ResponseCallback;
import model.ErrorInfo;

class SettingUpdateListener implements Response.Listener<String> {

	final SettingInfoDao dao;
	private final ResponseCallback listener;
	private final ErrorInfo error;

	SettingUpdateListener(SettingInfoDao dao,
			final ResponseCallback listener, ErrorInfo error) {
		this.dao = dao;
		this.listener = listener;
		this.error = error;
	}

	@Override
	public void onResponse(String encryptedResponse) {
		// The key is fetched for each reply, so a session key replaced after the request was sent
		// is the one used to decode.
		String sessionKey = AppConstants.getSessionKey();
		String response = ResponseDecoder.decode(sessionKey, encryptedResponse);
		LogUtil.logDebug(SettingInfoDao.TAG, "response=" + response);
		LogUtil.logDebug("tracer", "有数据=" + response);
		dao.parseSettingUpdate(response, listener, error);
	}
}
