/*
 * Posts a visit-count query and turns the decrypted reply into a TrafficStatistics that holds
 * per-time page-view points. getTrafficStatistics builds the request and listeners around one
 * ErrorInfo, and TrafficStatisticsListener decodes the reply and calls parseTrafficStatistics.
 * Results "000", "001" and "011" all go to onResponse with result and desc filled in, so callers
 * read the result to learn whether data was set.
 */
package app.dao;

import com.android.volley.Request;
import app.util.LogUtil;
import com.welveren.gmcchhshop.AppConstants;
import com.welveren.gmcchhshop.GmcchhShopApplication;
import network.ResponseCallback;
import model.ErrorInfo;
import model.TrafficStatistics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 访问量统计
 *
 */
public class TrafficStatisticsDao extends BaseDao {

	private static final String REQUEST_TAG = "TrafficStatisticsDao";

	/**
	 * 访问量统计
	 *
	 **/
	public void getTrafficStatistics(boolean isQuery, final String request,
								 final ResponseCallback<TrafficStatistics> listener) {
		// 错误回调
		ErrorInfo error = new ErrorInfo();
		error.message = "加载失败,请稍候再试!";
		// The isQuery argument is not read here. Every call sends the same request, tagged REQUEST_TAG.
		TrafficStatisticsRequest req = new TrafficStatisticsRequest(TrafficStatisticsDao.this, REQUEST_TAG,
				Request.Method.POST,
				AppConstants.buildServiceUrl("KINGPOINTAPP_001_009_001_001"),
				new TrafficStatisticsListener(TrafficStatisticsDao.this, listener, error),
				new TrafficStatisticsErrorListener(TrafficStatisticsDao.this, listener, error), request);
		requestQueue.add(req);
	}


	protected void parseTrafficStatistics(String response,
									   final ResponseCallback<TrafficStatistics> listener, ErrorInfo error) {
		try {
			JSONObject parser = new JSONObject(response);
			String result = parser.getString("result");
			String desc = parser.getString("desc");
			TrafficStatistics data = new TrafficStatistics();
			// On "000" each entry of the "data" array needs an int "pv" and a string "time". For
			// example, [{"pv":12,"time":"t1"}] yields one TrafficItem with pv 12. Any missing key
			// discards the list and ends in onError with the default message.
			if ("000".equals(result)) {
				data.setResult(parser.getString("result"));
				data.setDesc(parser.getString("desc"));
				JSONArray itemsArray = parser.getJSONArray("data");
				List<TrafficStatistics.TrafficItem> items = new ArrayList<TrafficStatistics.TrafficItem>();
				for (int i = 0; i < itemsArray.length(); i++) {
					TrafficStatistics.TrafficItem item = new TrafficStatistics.TrafficItem();
					JSONObject itemJson = itemsArray.getJSONObject(i);
					item.setPv(itemJson.getInt("pv"));
					item.setTime(itemJson.getString("time"));
					items.add(item);
				}
				data.setData(items);
				listener.onResponse(data);
			}else if ("001".equals(result)) {
				// For "001" and "011" the data list is never set, and each branch logs its code
				// after calling back.
				data.setResult(parser.getString("result"));
				data.setDesc(parser.getString("desc"));
				listener.onResponse(data);
				LogUtil.logDebug("monitor", "访问量统计数据_失败：001");
			}else if ("011".equals(result)) {
				data.setResult(parser.getString("result"));
				data.setDesc(parser.getString("desc"));
				listener.onResponse(data);
				LogUtil.logDebug("monitor", "访问量统计数据_失败：011");
			}else {
				// Codes not listed above carry desc as the message, with no code set.
				error.message = desc;
				listener.onError(error);
			}
		} catch (JSONException e) {
			listener.onError(error);
		}
	}

	@Override
	public void cancelRequests() {
		requestQueue.cancelAll(REQUEST_TAG);
		if (GmcchhShopApplication.getInstance().getItems().contains(REQUEST_TAG)) {
			GmcchhShopApplication.getInstance().getItems().remove(REQUEST_TAG);
		}
	}
}
