/*
 * Receives the encrypted reply to the debug URL request, decrypts it with
 * AppConstants.getSessionKey, and logs the plaintext twice, at debug level under the DAO's tag and
 * at error level, before handing it to parseWapUrlResult.
 */
package app.dao;

import com.welveren.gmcchhshop.AppConstants;
import com.android.volley.Response;

import app.util.LogUtil;
import crypto.ResponseDecoder;
import network.ResponseCallback;
import model.ErrorInfo;

class WapUrlDebugResponseListener implements Response.Listener<String> {
	private final ResponseCallback callback;
	private final ErrorInfo failResponse;
	final WapUrlDao dao;

	WapUrlDebugResponseListener(WapUrlDao daoparam, ResponseCallback callbackParam, ErrorInfo failResponseParam) {
		this.dao = daoparam;
		this.callback = callbackParam;
		this.failResponse = failResponseParam;
	}

	@Override
	public void onResponse(String encRes) {
		String response = ResponseDecoder.decrypt(AppConstants.getSessionKey(),encRes);
		LogUtil.logDebug(WapUrlDao.TAG, "response="+response);
		LogUtil.logError("devuser", "response="+response);
		// The parser, not this listener, decides whether the callback gets the url or an error.
		this.dao.parseWapUrlResult(response, this.callback, this.failResponse);
	}
}
