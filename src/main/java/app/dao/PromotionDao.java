/*
 * Sends a customer promotion request as an encoded POST and maps the decoded JSON reply to a
 * ResponseResult that holds only a code and a message. PromotionSuccessListener calls back into
 * parsePromotionResponse, and PromotionErrorListener reports the shared default ErrorInfo.
 */
package app.dao;

import com.android.volley.Request;
import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.AppConstants;
import model.ErrorInfo;
import model.ResponseResult;
import app.util.LogUtil;
import network.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class PromotionDao extends BaseDao {
	/** 请求标签 */
	private static final String daoName = "PromotionDao";

	/**
	 * 客户推广
	 */
	public void queryPromotions(boolean isGet, String request,
							final ResponseCallback<ResponseResult> callback) {
		// This object goes with both listeners; the parser rewrites its message to desc for result
		// codes it does not list.
		final ErrorInfo errorInfo = new ErrorInfo();
		errorInfo.message = "加载失败,请稍候再试!";

		PromotionRequest stringRequest = new PromotionRequest(this, PromotionDao.daoName, Request.Method.POST,
				AppConstants.buildServiceUrl("KINGPOINTAPP_001_005_001_004"), new PromotionSuccessListener(this, callback, errorInfo), new PromotionErrorListener(this,
				callback, errorInfo), request);
		this.requestQueue.add(stringRequest);
	}

	/**
	 * 解析json
	 */
	protected void parsePromotionResponse(String response, final ResponseCallback<ResponseResult> callback, ErrorInfo errorInfo) {
		try {
			JSONObject jsonObject = new JSONObject(response);
			String result = jsonObject.getString("result");
			String desc = jsonObject.getString("desc");
			ResponseResult responseResult = new ResponseResult();
			// "000", "111" and "001" each copy result into code and desc into message and go to
			// onResponse, so the caller must check the code. Other codes go to onError. A missing
			// result or desc key lands in the catch block.
			if ("000".equals(result)) {
				responseResult.setCode(jsonObject.getString("result"));
				responseResult.setMessage(jsonObject.getString("desc"));
				callback.onResponse(responseResult);
			} else if ("111".equals(result)) {
				responseResult.setCode(jsonObject.getString("result"));
				responseResult.setMessage(jsonObject.getString("desc"));
				callback.onResponse(responseResult);
				LogUtil.logDebug("hm", "客户推广_失败：111");
			} else if ("001".equals(result)) {
				responseResult.setCode(jsonObject.getString("result"));
				responseResult.setMessage(jsonObject.getString("desc"));
				callback.onResponse(responseResult);
				LogUtil.logDebug("hm", "客户推广_失败：001");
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
		// Cancels requests tagged with daoName and removes that name from the application's items
		// when it is present.
		requestQueue.cancelAll(daoName);
		if (GmcchhShopApplication.getInstance().getItems().contains(daoName)) {
			GmcchhShopApplication.getInstance().getItems().remove(daoName);
		}
	}

}
