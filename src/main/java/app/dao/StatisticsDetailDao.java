/*
 * Posts a paged customer query and turns the decrypted reply into an AddressResponse.
 * getStatisticsDetail sets up the request and listeners around one ErrorInfo, and
 * StatisticsDetailListener decodes the reply and calls parseStatisticsDetail. Result codes "000",
 * "111" and "001" all reach onResponse, so callers tell them apart by the result stored in the
 * response. Any other code, or malformed JSON, reaches onError.
 */
package app.dao;

import com.android.volley.Request;
import app.util.LogUtil;
import com.welveren.gmcchhshop.AppConstants;
import com.welveren.gmcchhshop.GmcchhShopApplication;
import network.PostStringRequest;
import network.ResponseCallback;
import model.AddressResponse;
import model.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * Title:StatisticsDetailDao
 * </p>
 * <p>
 * Description:下级客户统计数据接口实现类
 * </p>
 */
public class StatisticsDetailDao extends BaseDao {


	private static final String REQUEST_TAG = "StatisticsDetailDao";

	/**
	 * 下级客户统计
	 *
	 **/
	public void getStatisticsDetail(final String request,
							  final ResponseCallback<AddressResponse> listener) {
		// 错误回调
		ErrorInfo error = new ErrorInfo();
		error.message = "加载失败,请稍候再试!";
		PostStringRequest req = new StatisticsDetailRequest(StatisticsDetailDao.this, REQUEST_TAG,
				Request.Method.POST,
				AppConstants.buildServiceUrl("KINGPOINTAPP_001_007_001_002"),
				new StatisticsDetailListener(StatisticsDetailDao.this, listener, error),
				new StatisticsDetailErrorListener(StatisticsDetailDao.this, listener, error), request);
		requestQueue.add(req);
	}


	protected void parseStatisticsDetail(String response,
								   final ResponseCallback<AddressResponse> listener, ErrorInfo error) {
		try {
			JSONObject parser = new JSONObject(response);
			String result = parser.getString("result");
			String desc = parser.getString("desc");
			AddressResponse resp = new AddressResponse();
			// Here "toalpages" (spelled that way) must be an int and "customer" an array whose
			// entries each carry all six keys. One missing key drops the whole list into the
			// catch. Example: toalpages 3 with two customer entries gives total pages 3 and a
			// two-item list.
			if ("000".equals(result)) {
				resp.setResult(parser.getString("result"));
				resp.setTotalPages(parser.getInt("toalpages"));
				JSONArray itemsArray = parser.getJSONArray("customer");
				List<AddressResponse.CustomerItem> customer = new ArrayList<AddressResponse.CustomerItem>();
				for (int i = 0; i < itemsArray.length(); i++) {
					AddressResponse.CustomerItem item = new AddressResponse.CustomerItem();
					JSONObject itemJson = itemsArray.getJSONObject(i);
					item.setMobileNumber(itemJson.getString("targetMobileNumber"));
					item.setUserName(itemJson.getString("userName"));
					item.setMealType(itemJson.getString("mealType"));
					item.setCardType(itemJson.getString("cardType"));
					item.setTerminalType(itemJson.getString("terminalType"));
					item.setPromoteTimes(itemJson.getString("promoteTimes"));
					customer.add(item);
				}
				resp.setCustomers(customer);
				listener.onResponse(resp);
				LogUtil.logDebug("monitor", "查询客户信息：000");
			}else if ("111".equals(result)) {
				// For "111" and "001" only result and desc are set, and totalPages and customers
				// keep whatever AddressResponse starts with.
				resp.setResult(parser.getString("result"));
				resp.setDesc(parser.getString("desc"));
				listener.onResponse(resp);
				LogUtil.logDebug("monitor", "查询客户信息：111");
			}else if ("001".equals(result)) {
				resp.setResult(parser.getString("result"));
				resp.setDesc(parser.getString("desc"));
				listener.onResponse(resp);
				LogUtil.logDebug("monitor", "查询客户信息=：001");
			}else {
				// Other codes replace the message with desc, and the code stays unset.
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
