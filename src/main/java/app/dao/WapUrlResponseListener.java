/*
 * Receives the encrypted reply to the normal URL request, decrypts it with
 * AppConstants.getSessionKey, logs it at debug level under the DAO's tag, and passes it to
 * parseWapUrlResult for the callback.
 */
package app.dao;

import com.welveren.gmcchhshop.AppConstants;
import com.android.volley.Response;

import app.util.LogUtil;
import crypto.ResponseDecoder;
import network.ResponseCallback;
import model.ErrorInfo;

class WapUrlResponseListener implements Response.Listener<String> {
	private final ResponseCallback callback;
	private final ErrorInfo failResponse;
	final WapUrlDao dao;

	WapUrlResponseListener(WapUrlDao daoparam, ResponseCallback callbackParam, ErrorInfo failResponseParam) {
		this.dao = daoparam;
		this.callback = callbackParam;
		this.failResponse = failResponseParam;
	}

	@Override
	public void onResponse(String encRes) {
		String response = ResponseDecoder.decrypt(AppConstants.getSessionKey(),encRes);
		LogUtil.logDebug(WapUrlDao.TAG, "response="+response);
		this.dao.parseWapUrlResult(response, this.callback, this.failResponse);
	}
}
