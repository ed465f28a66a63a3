/*
 * Queries unpaid orders with an encoded POST and parses the decoded JSON reply into a
 * NonpaymentOrder that holds a list of items. UnpaidOrderSuccessListener decodes the reply and
 * calls parseUnpaidOrdersResponse. UnpaidOrderErrorListener and any parse failure report the
 * shared ErrorInfo through onError.
 */
package app.dao;

import com.android.volley.Request;
import model.NonpaymentOrder;
import model.NonpaymentOrder.NonpaymentItem;
import app.util.LogUtil;
import com.welveren.gmcchhshop.AppConstants;
import com.welveren.gmcchhshop.GmcchhShopApplication;
import network.ResponseCallback;
import model.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UnpaidOrderDao extends BaseDao {

	/** 请求标签 */
	private static final String daoName = "AccountPaidDao";

	/**
	 * 查询未付款订单
	 */
	public void queryUnpaidOrders(boolean isGet, String request,
			final ResponseCallback<NonpaymentOrder> callback) {
		// One object shared by both listeners and the parser. It keeps this default text unless
		// the reply has a result code the parser does not handle, in which case desc replaces it.
		final ErrorInfo errorInfo = new ErrorInfo();
		errorInfo.message = "加载失败,请稍候再试!";

		UnpaidOrderRequest stringRequest = new UnpaidOrderRequest(this, UnpaidOrderDao.daoName, Request.Method.POST,
				AppConstants.buildServiceUrl("KINGPOINTAPP_001_011_001_003"), new UnpaidOrderSuccessListener(this, callback, errorInfo), new UnpaidOrderErrorListener(this,
						callback, errorInfo), request);
		this.requestQueue.add(stringRequest);
	}

	/**
	 * 解析json
	 */
	protected void parseUnpaidOrdersResponse(String response, final ResponseCallback<NonpaymentOrder> callback, ErrorInfo errorInfo) {
		try {
			JSONObject jsonObject = new JSONObject(response);
			String result = jsonObject.getString("result");
			// desc is read before the branch, so a reply without it falls into the catch block
			// even when result is "000".
			String desc = jsonObject.getString("desc");
			NonpaymentOrder nonpaymentOrder = new NonpaymentOrder();
			// "000" builds the item list from "list". "001" returns result and desc with no items.
			// Any other code goes to onError carrying desc.
			if ("000".equals(result)) {
				nonpaymentOrder.setResult(jsonObject.getString("result"));
				JSONArray jArray = jsonObject.getJSONArray("list");
				List<NonpaymentItem> items = new ArrayList<NonpaymentItem>();
				// Each item needs all seven keys read below; one missing key aborts the loop, and
				// the caller gets onError instead of a partial list. An empty array still yields
				// onResponse with an empty list.
				for (int i = 0; i < jArray.length(); i++) {
					NonpaymentItem item = new NonpaymentItem();
					JSONObject jsonObject2 = jArray.getJSONObject(i);
					item.setAddress(jsonObject2.getString("address"));
					item.setConsignee(jsonObject2.getString("consignee"));
					item.setGoodsName(jsonObject2.getString("goodsName"));
					item.setGoodsNum(jsonObject2.getString("goodsNum"));
					item.setOrderNum(jsonObject2.getString("orderNum"));
					item.setPhone(jsonObject2.getString("phone"));
					item.setMessage(jsonObject2.getString("message"));
					items.add(item);
				}
				nonpaymentOrder.setItems(items);
				callback.onResponse(nonpaymentOrder);
				LogUtil.logDebug("hm", "订单管理—>未付款：000");
			} else if ("001".equals(result)) {
				nonpaymentOrder.setResult(jsonObject.getString("result"));
				nonpaymentOrder.setDesc(jsonObject.getString("desc"));
				callback.onResponse(nonpaymentOrder);
				LogUtil.logDebug("hm", "订单管理—>未付款：001");
			} else {
				errorInfo.message = desc;
				callback.onError(errorInfo);
			}
		} catch (JSONException e) {
			callback.onError(errorInfo);
		}
	}

	/** 取消网络请求的方法 */
	@Override
	public void cancelRequests() {
		// Cancels requests queued under daoName, the tag given to each UnpaidOrderRequest, then
		// removes that string from the application's items if it is present.
		requestQueue.cancelAll(daoName);
		if (GmcchhShopApplication.getInstance().getItems().contains(daoName)) {
			GmcchhShopApplication.getInstance().getItems().remove(daoName);
		}
	}
}
