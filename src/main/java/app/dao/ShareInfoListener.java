/*
 * Volley success callback for the share info request. It decrypts the encrypted reply and passes
 * the plain JSON to ShareInfoDao.parseShareInfo, which ends in the caller's onResponse or onError.
 */
package app.dao;

import app.util.LogUtil;
import crypto.ResponseDecoder;
import com.welveren.gmcchhshop.AppConstants;
import com.android.volley.Response;
import network.ResponseCallback;
import model.ErrorInfo;

class ShareInfoListener implements Response.Listener<String> {

	final ShareInfoDao dao;
	private final ResponseCallback listener;
	private final ErrorInfo error;

	ShareInfoListener(ShareInfoDao customerDao,
			final ResponseCallback listener, ErrorInfo error) {
		this.dao = customerDao;
		this.listener = listener;
		this.error = error;
	}

	@Override
	public void onResponse(String encryptedResponse) {
		
		// The session key is taken at the moment the reply arrives.
		String response = ResponseDecoder.decode(AppConstants.getSessionKey(),
				encryptedResponse);
		LogUtil.logDebug(ShareInfoDao.TAG, "response=" + response);
		dao.parseShareInfo(response, listener, error);
	}
}
