/*
 * Volley success callback for the statistics query. It decrypts the reply with the session key
 * read at arrival time, logs the plain text, and has StatisticsDao.parseStatistics build the data
 * or the error.
 */
package app.dao;

import app.util.LogUtil;
import crypto.ResponseDecoder;
import com.welveren.gmcchhshop.AppConstants;
import com.android.volley.Response;
import network.ResponseCallback;
import model.ErrorInfo;

class StatisticsListener implements Response.Listener<String> {

	final StatisticsDao dao;
	private final ResponseCallback listener;
	private final ErrorInfo error;

	StatisticsListener(StatisticsDao classTrendDao,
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
		LogUtil.logDebug(StatisticsDao.TAG, "response=" + response);
		dao.parseStatistics(response, listener, error);

	}
}
