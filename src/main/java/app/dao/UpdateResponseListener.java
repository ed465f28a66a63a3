/*
 * Receives the encrypted update reply, decrypts it with the key from AppConstants.getSessionKey,
 * logs the plaintext and passes it to parseUpdateResult, which alone decides whether the callback
 * gets onResponse or onError.
 */
package app.dao;

import com.welveren.gmcchhshop.AppConstants;
import com.android.volley.Response;

import app.util.LogUtil;
import crypto.ResponseDecoder;
import network.ResponseCallback;
import model.ErrorInfo;

class UpdateResponseListener implements Response.Listener<String> {
	private final ResponseCallback callback;
	private final ErrorInfo failResponse;
	final UpdateCheckDao dao;

	UpdateResponseListener(UpdateCheckDao dao, ResponseCallback callback, ErrorInfo failResponse) {
		this.dao = dao;
		this.callback = callback;
		this.failResponse = failResponse;
	}

	@Override
	public void onResponse(String encRes) {
		// The key comes from AppConstants here, while the claim listener reads it from the
		// application instance.
		String response = ResponseDecoder.decrypt(AppConstants.getSessionKey(),encRes);
		LogUtil.logDebug("devuser",  "有数据="+response);
		this.dao.parseUpdateResult(response, this.callback, this.failResponse);
	}
}
