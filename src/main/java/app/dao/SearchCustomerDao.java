/*
 * Looks up a customer by phone number with an encrypted POST to one service endpoint and maps the
 * decrypted JSON reply to a SearchUserResponse. searchCustomer wires a SearchCustomerRequest to
 * response and error listeners that share one ErrorInfo; the response side ends in
 * parseSearchResult. cancelRequests drops queued requests by tag.
 */
package app.dao;

import com.android.volley.Request;
import com.welveren.gmcchhshop.AppConstants;
import com.welveren.gmcchhshop.GmcchhShopApplication;

import app.util.LogUtil;
import network.ResponseCallback;
import model.ErrorInfo;
import model.SearchUserResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchCustomerDao extends BaseDao {
	final private static String REQUEST_TAG = "SearchCustomerDao";

	public void searchCustomer(final boolean cancelable, final String phoneNumber, final ResponseCallback<SearchUserResponse> callback) {
		//编辑返回错误信息
		final ErrorInfo errorRsp = new ErrorInfo();
		// Shared by both listeners, so this message reaches callers on network failure or bad JSON
		// unless parsing replaces it with the server's desc.
		errorRsp.message = "加载失败,请稍候再试!";

		// REQUEST_TAG lets cancelRequests drop the request, and the phone
		// number becomes the encrypted body.
		SearchCustomerRequest request = new SearchCustomerRequest(this, REQUEST_TAG, Request.Method.POST, AppConstants.buildServiceUrl("KINGPOINTAPP_001_005_002_002"),
				new SearchCustomerResponseListener(this, callback, errorRsp), new SearchCustomerErrorListener(this, callback, errorRsp), phoneNumber);

		requestQueue.add(request);
	}

	/**
	 * "000", "111" and "001" all go to onResponse with result and desc copied and the code logged,
	 * leaving callers to tell them apart; any other code sends desc through onError. Example:
	 * {"result":"009","desc":"none"} gives onError with message "none".
	 */
	protected void parseSearchResult(String response, ResponseCallback<SearchUserResponse> callback, ErrorInfo errorRsp) {
		try {
			JSONObject jobj = new JSONObject(response);

			String rsp = jobj.getString("result");
			String desc = jobj.getString("desc");

			SearchUserResponse rspInfo = new SearchUserResponse();
			if ("000".equals(rsp)) {
				rspInfo.setResult(jobj.getString("result"));
				rspInfo.setDesc(jobj.getString("desc"));
				callback.onResponse(rspInfo);
				LogUtil.logDebug("hm", "添加搜索客户信息=："+rsp);
			} else if ("111".equals(rsp)) {
				rspInfo.setResult(jobj.getString("result"));
				rspInfo.setDesc(jobj.getString("desc"));
				callback.onResponse(rspInfo);
				LogUtil.logDebug("hm", "添加搜索客户信息=："+rsp);
			} else if ("001".equals(rsp)) {
				rspInfo.setResult(jobj.getString("result"));
				rspInfo.setDesc(jobj.getString("desc"));
				callback.onResponse(rspInfo);
				LogUtil.logDebug("hm", "添加搜索客户信息=："+rsp);
			} else {
				errorRsp.message = desc;
				callback.onError(errorRsp);
			}

		} catch (JSONException ex) {
			// Reached on invalid JSON or a missing result or desc key; the default message is
			// kept.
			callback.onError(errorRsp);
		}
	}

	@Override
	public void cancelRequests() {
		// Cancels requests with this tag, then removes one matching entry from the application's
		// item collection if present.
		requestQueue.cancelAll(REQUEST_TAG);
		GmcchhShopApplication app = GmcchhShopApplication.getInstance();
		if (app.getItems().contains(REQUEST_TAG)) {
			app.getItems().remove(REQUEST_TAG);
		}

	}

}
