/*
 * Sends a customer lookup as a POST and turns the decoded JSON reply into an AddressResponse for
 * the caller's callback. queryCustomerInfo builds a CustomerInfoRequest with a success listener
 * and an error listener, and both hold the same ErrorInfo. The success listener decodes the body
 * and calls back into parseCustomerInfoResponse. cancelRequests drops pending requests queued
 * under the class tag.
 */
package app.dao;

import com.android.volley.Request;
import model.AddressResponse;
import model.AddressResponse.CustomerItem;
import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.AppConstants;
import model.ErrorInfo;
import app.util.LogUtil;
import network.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerInfoDao extends BaseDao {
	/** 请求标签 */
	private static final String daoName = "QueryCustomInfoDao";

	private String oldRequest;

	/**
	 * 客户询问
	 */
	public void queryCustomerInfo(boolean isGet, String request,
							final ResponseCallback<AddressResponse> callback) {
		// This one ErrorInfo is shared by both listeners and the parser. Its default message is
		// what the caller sees after a network failure or an unparsable reply; the parser replaces
		// it only for a result code it does not handle.
		final ErrorInfo errorInfo = new ErrorInfo();
		errorInfo.message = "加载失败,请稍候再试!";
		CustomerInfoRequest stringRequest = new CustomerInfoRequest(this, CustomerInfoDao.daoName, Request.Method.POST,
				AppConstants.buildServiceUrl("KINGPOINTAPP_001_005_001_002"), new CustomerInfoSuccessListener(this, callback, errorInfo), new CustomerInfoErrorListener(this,
				callback, errorInfo), request);
		// Queuing does not block: the callback runs later from one of the listeners, not from this
		// method.
		this.requestQueue.add(stringRequest);
	}

	/**
	 * 解析json
	 */
	protected void parseCustomerInfoResponse(String response, final ResponseCallback<AddressResponse> callback, ErrorInfo errorInfo) {
		try {
			JSONObject jsonObject = new JSONObject(response);
			// Both result and desc are read before any branch, so a reply that lacks either key
			// ends in the JSONException handler, even when its result would have matched a branch.
			String result = jsonObject.getString("result");
			String desc = jsonObject.getString("desc");
			AddressResponse address = new AddressResponse();
			// Only "000" builds the customer list. Codes "111", "001", "102", "103" and "104" pass
			// result and desc to onResponse with no list, so the caller must branch on the code.
			// Any other code goes to onError with desc as the message.
			if ("000".equals(result)) {
				address.setResult(jsonObject.getString("result"));
				JSONArray jArray = jsonObject.getJSONArray("customer");
				List<CustomerItem> customers = new ArrayList<CustomerItem>();
				// Each array element needs all eight keys read below; one missing key aborts the
				// loop and the caller gets onError, not a partial list. An empty array gives an
				// empty list, and onResponse still fires.
				for (int i = 0; i < jArray.length(); i++) {
					CustomerItem customer = new CustomerItem();
					JSONObject jsonObject2 = jArray.getJSONObject(i);
					customer.setMobileNumber(jsonObject2
							.getString("targetMobileNumber"));
					customer.setUserName(jsonObject2.getString("userName"));
					customer.setMealType(jsonObject2.getString("mealType"));
					customer.setCardType(jsonObject2.getString("cardType"));
					customer.setTerminalType(jsonObject2.getString("terminalType"));
					customer.setPromoteTimes(jsonObject2.getString("promoteTimes"));
					// The promote flag is filled from the "mobileType" key, not from a key of the
					// same name.
					customer.setPromoteFlag(jsonObject2.getString("mobileType"));
					customer.setType(jsonObject2.getString("type"));
					customers.add(customer);
				}
				address.setCustomers(customers);
				callback.onResponse(address);
				LogUtil.logDebug("hm", "查询客户信息：000");
			} else if ("111".equals(result)) {
				address.setResult(jsonObject.getString("result"));
				address.setDesc(jsonObject.getString("desc"));
				callback.onResponse(address);
				LogUtil.logDebug("hm", "查询客户信息：111");
			} else if ("001".equals(result)) {
				address.setResult(jsonObject.getString("result"));
				address.setDesc(jsonObject.getString("desc"));
				callback.onResponse(address);
				LogUtil.logDebug("hm", "查询客户信息=：001");
			} else if ("102".equals(result)) {
				address.setResult(jsonObject.getString("result"));
				address.setDesc(jsonObject.getString("desc"));
				callback.onResponse(address);
				LogUtil.logDebug("hm", "查询客户信息=：102");
			} else if ("103".equals(result)) {
				address.setResult(jsonObject.getString("result"));
				address.setDesc(jsonObject.getString("desc"));
				callback.onResponse(address);
				LogUtil.logDebug("hm", "查询客户信息=：103");
			} else if ("104".equals(result)) {
				address.setResult(jsonObject.getString("result"));
				address.setDesc(jsonObject.getString("desc"));
				callback.onResponse(address);
				LogUtil.logDebug("hm", "查询客户信息=：104");
			}  else {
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
		// Cancels queued requests tagged with daoName, which is the tag passed to each request's
		// constructor, then removes that name from the application's item collection if it is
		// present.
		requestQueue.cancelAll(daoName);
		if (GmcchhShopApplication.getInstance().getItems().contains(daoName)) {
			GmcchhShopApplication.getInstance().getItems().remove(daoName);
		}
	}

}
