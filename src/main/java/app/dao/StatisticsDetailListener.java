/*
 * Volley success callback for the customer statistics query. It decrypts the reply with the
 * current session key, logs it under "monitor", and leaves the choice between onResponse and
 * onError to parseStatisticsDetail.
 */
package app.dao;

import app.util.LogUtil;
import crypto.ResponseDecoder;
import com.welveren.gmcchhshop.AppConstants;
import com.android.volley.Response;
import network.ResponseCallback;
import model.ErrorInfo;

class StatisticsDetailListener implements Response.Listener<String> {

	final StatisticsDetailDao dao;
	private final ResponseCallback listener;
	private final ErrorInfo error;

	StatisticsDetailListener(StatisticsDetailDao classTrendDao,
						  final ResponseCallback listener, ErrorInfo error) {
		this.dao = classTrendDao;
		this.listener = listener;
		this.error = error;
	}

	@Override
	public void onResponse(String encryptedResponse) {
		// 得到key
		String response = ResponseDecoder.decode(AppConstants.getSessionKey(),
				encryptedResponse);
		LogUtil.logDebug("monitor", "response=" + response);
		// All result-code handling, including the codes that still count as responses, lives in
		// the DAO method.
		dao.parseStatisticsDetail(response, listener, error);

	}
}
