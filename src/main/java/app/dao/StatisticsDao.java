/*
 * Posts a statistics query and fills a StatisticsData from the decrypted reply. getStatistics
 * wires StatisticsRequest, StatisticsListener and StatisticsErrorListener around one ErrorInfo.
 * StatisticsListener decodes the reply and calls parseStatistics.
 */
package app.dao;

import com.android.volley.Request;
import app.util.ToastUtils;
import com.welveren.gmcchhshop.AppConstants;
import com.welveren.gmcchhshop.GmcchhShopApplication;
import network.PostStringRequest;
import network.ResponseCallback;
import model.ErrorInfo;
import model.StatisticsData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 发展量统计
 *
 */
public class StatisticsDao extends BaseDao {

	private static final String REQUEST_TAG = "StatisticsDao";

	/**
	 * 发展量统计
	 *
	 **/
	public void getStatistics(final String request,
							   final ResponseCallback<StatisticsData> listener) {
		// 错误回调
		ErrorInfo error = new ErrorInfo();
		error.message = "加载失败,请稍候再试!";
		PostStringRequest req = new StatisticsRequest(this, REQUEST_TAG,
				Request.Method.POST,
				AppConstants.buildServiceUrl("KINGPOINTAPP_001_007_001_001"),
				new StatisticsListener(this, listener, error),
				new StatisticsErrorListener(this, listener, error), request);
		requestQueue.add(req);
	}
	
	
	final void parseStatistics(String response,
			final ResponseCallback<StatisticsData> listener, ErrorInfo error) {
		try {
			JSONObject parser = new JSONObject(response);
			String result = parser.getString("result");
			String desc = parser.getString("desc");
			 // Only "result" and "desc" are required. Each of the eleven counts is read with
			 // optString, so an absent key becomes an empty string instead of failing the reply.
			 // For example, a reply holding only result "000" and desc still yields a
			 // StatisticsData with all eleven fields empty.
			 if ("000".equals(result)) {
				 	StatisticsData data = new StatisticsData();
					data.setYtUserNum(parser.optString("ytUserNum"));
					data.setLtUserNum(parser.optString("ltUserNum"));
					data.setTxUserNum(parser.optString("txUserNum"));

					data.setUsimCardNum(parser.optString("usimCardNum"));
					data.setNonUsimCardNum(parser.optString("nonUsimCardNum"));

					data.setMealNum(parser.optString("mealNum"));
					data.setNonMealNum(parser.optString("nonMealNum"));
					data.setTermialNum(parser.optString("termialNum"));
					data.setNonTermialNum(parser.optString("nonTermialNum"));

					data.setUsedNum(parser.optString("usedNum"));
					data.setNonUsedNum(parser.optString("nonUsedNum"));

					 if (data != null) {
						listener.onResponse(data);
					}
			}else {
				// A non-"000" result both shows desc as a short toast and puts it into
				// error.message before onError; a JSON failure does neither.
				ToastUtils.showShortToast(desc);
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
