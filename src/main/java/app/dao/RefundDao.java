/*
 * Posts a refund query and turns the decoded JSON reply into a RefundOrder for the caller.
 * requestRefund builds a RefundRequest plus a success and an error listener that share one
 * ErrorInfo. RefundRequest encodes the body through encodeRequest when it is sent.
 * RefundSuccessListener decodes the reply and calls parseRefundResponse, and RefundErrorListener
 * reports the prebuilt ErrorInfo. cancelRequests drops pending requests by tag and clears the tag
 * from the application's shared items collection.
 */
package app.dao;

import com.android.volley.Request;
import app.util.LogUtil;
import com.welveren.gmcchhshop.AppConstants;
import com.welveren.gmcchhshop.GmcchhShopApplication;
import network.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import model.ErrorInfo;
import model.RefundOrder;
import model.RefundOrder.RefundItem;

public class RefundDao extends BaseDao {
	private static final String REQUEST_TAG = "RefundDao";

	public void requestRefund(boolean supportsSmartToken, String body,
			final ResponseCallback<RefundOrder> callback) {
		// Each call gets its own ErrorInfo, and both listeners hold it. It starts with a generic
		// failure message, which parseRefundResponse replaces with the server's desc only for an
		// unrecognised result code.
		final ErrorInfo errorInfo = new ErrorInfo();
		errorInfo.message = "加载失败,请稍候再试!";
		String url = AppConstants
				.buildServiceUrl("KINGPOINTAPP_001_011_001_002");
		// Every request here carries REQUEST_TAG, so cancelRequests drops
		// them together.
		RefundRequest request = new RefundRequest(this, REQUEST_TAG, Request.Method.POST, url,
				new RefundSuccessListener(this, callback, errorInfo),
				new RefundErrorListener(this, callback, errorInfo), body);
		requestQueue.add(request);
	}

	/**
	 * Any missing key, including desc on a successful reply or any item field, makes getString
	 * throw JSONException, so the caller gets onError with the generic message unchanged.
	 */
	protected void parseRefundResponse(String response,
			ResponseCallback<RefundOrder> callback, ErrorInfo tmpInfo) {
		try {
			JSONObject o = new JSONObject(response);
			String result = o.getString("result");
			String desc = o.getString("desc");
			RefundOrder refundOrder = new RefundOrder();
			// For example {"result":"000","desc":"ok","list":[]} gives a RefundOrder with result
			// 000 and an empty item list; desc is read but not stored in this branch.
			if ("000".equals(result)) {
				refundOrder.setResult(o.getString("result"));
				JSONArray array = o.getJSONArray("list");
				RefundItem refundItem = null;
				List<RefundItem> listItem = new ArrayList<RefundItem>();
				for (int i = 0; i < array.length(); i++) {
					refundItem = new RefundItem();
					JSONObject itemObject = array.getJSONObject(i);
					refundItem.setAddress(itemObject.getString("address"));
					refundItem.setConsignee(itemObject.getString("consignee"));
					refundItem.setGoodsId(itemObject.getString("goodsId"));
					refundItem.setGoodsName(itemObject.getString("goodsName"));
					refundItem.setGoodsNum(itemObject.getString("goodsNum"));
					refundItem.setOrderNum(itemObject.getString("orderNum"));
					refundItem.setPhone(itemObject.getString("phone"));
					refundItem.setRefundReason(itemObject
							.getString("refundMeason"));
					refundItem.setRefundMessage(itemObject
							.getString("refundMessage"));
					refundItem.setRefundMoney(itemObject
							.getString("refundMoney"));
					listItem.add(refundItem);
				}
				refundOrder.setItems(listItem);
				callback.onResponse(refundOrder);
				LogUtil.logDebug("hm", "订单管理—>退款中：000");

			} else if ("001".equals(result)) {
				refundOrder.setResult(o.getString("result"));
				refundOrder.setDesc(o.getString("desc"));
				callback.onResponse(refundOrder);
				LogUtil.logDebug("hm", "订单管理—>退款中：001");

			} else {
				tmpInfo.message = desc;
				callback.onError(tmpInfo);
			}
		} catch (JSONException e) {
			callback.onError(tmpInfo);
		}
	}

	@Override
	public void cancelRequests() {
		requestQueue.cancelAll(REQUEST_TAG);
		// Each remove takes out one matching entry, so only one copy of REQUEST_TAG leaves the shared
		// items collection.
		if (GmcchhShopApplication.getInstance().getItems().contains(REQUEST_TAG)) {
			GmcchhShopApplication.getInstance().getItems().remove(REQUEST_TAG);
		}
	}
}
