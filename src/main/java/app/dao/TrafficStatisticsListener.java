/*
 * Volley success callback for the visit-count query. It decrypts the reply with the session key
 * from the GmcchhShopApplication instance, whereas the other listeners take it from AppConstants.
 * It then logs the decoded text at error level under "monitor" and passes it to
 * TrafficStatisticsDao.parseTrafficStatistics.
 */
package app.dao;

import com.welveren.gmcchhshop.GmcchhShopApplication;
import app.util.LogUtil;
import crypto.ResponseDecoder;
import com.android.volley.Response;
import network.ResponseCallback;
import model.ErrorInfo;

class TrafficStatisticsListener implements Response.Listener<String> {

	final TrafficStatisticsDao dao;
	private final ResponseCallback listener;
	private final ErrorInfo error;

	TrafficStatisticsListener(TrafficStatisticsDao trafficStatisticsDao,
						  final ResponseCallback listener, ErrorInfo error) {
		this.dao = trafficStatisticsDao;
		this.listener = listener;
		this.error = error;
	}

	@Override
	public void onResponse(String encryptedResponse) {
		// 得到key
		String response = ResponseDecoder.decode(GmcchhShopApplication.getInstance().getSessionKey(),
				encryptedResponse);
		LogUtil.logError("monitor", "访问量统计数据_请求结果=" + response);
		dao.parseTrafficStatistics(response, listener, error);

	}
}
