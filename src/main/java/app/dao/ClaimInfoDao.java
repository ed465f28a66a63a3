/*
 * Sends a claim for a number as an encrypted POST to one service endpoint and turns the decrypted
 * JSON reply into a NumberOperateResponse. claimInfo wires a ClaimInfoRequest to a response
 * listener that decrypts and calls back into parseClaimResult, and to an error listener for
 * transport failures; both listeners share one ErrorInfo. cancelRequests drops queued requests by
 * tag.
 */
package app.dao;

import com.android.volley.Request;
import com.welveren.gmcchhshop.AppConstants;
import com.welveren.gmcchhshop.GmcchhShopApplication;

import app.util.LogUtil;
import network.ResponseCallback;
import model.ErrorInfo;
import model.NumberOperateResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class ClaimInfoDao extends BaseDao {
	final private static String REQUEST_TAG = "ClaimInfoDao";

	public void claimInfo(final boolean cancelable, final String num, final ResponseCallback<NumberOperateResponse> callback) {
		//编辑返回错误信息
		final ErrorInfo errorRsp = new ErrorInfo();
		// The same ErrorInfo goes to both listeners, so this default message is what callers see
		// for network errors and malformed replies, unless parseClaimResult overwrites it with the
		// server's desc.
		errorRsp.message = "加载失败,请稍候再试!";

		// The number becomes the encrypted body, and REQUEST_TAG lets
		// cancelRequests drop the request.
		ClaimInfoRequest request = new ClaimInfoRequest(this, REQUEST_TAG, Request.Method.POST, AppConstants.buildServiceUrl("KINGPOINTAPP_001_005_001_005"),
				new ClaimInfoResponseListener(this, callback, errorRsp), new ClaimInfoErrorListener(this, callback, errorRsp), num);

		requestQueue.add(request);
	}

	/**
	 * Codes "000", "111" and "001" all reach onResponse with result and desc copied, so callers
	 * must check the result themselves; any other code goes to onError carrying desc. Example:
	 * {"result":"002","desc":"x"} gives onError with message "x".
	 */
	protected void parseClaimResult(String response, ResponseCallback<NumberOperateResponse> callback, ErrorInfo errorRsp) {
		try {
			JSONObject jobj = new JSONObject(response);

			String rsp = jobj.getString("result");
			String desc = jobj.getString("desc");

			NumberOperateResponse rspInfo = new NumberOperateResponse();
			if ("000".equals(rsp)) {
				rspInfo.setResult(jobj.getString("result"));
				rspInfo.setDesc(jobj.getString("desc"));
				callback.onResponse(rspInfo);
			} else if ("111".equals(rsp)) {
				rspInfo.setResult(jobj.getString("result"));
				rspInfo.setDesc(jobj.getString("desc"));
				callback.onResponse(rspInfo);
				LogUtil.logDebug("hm", "认领失败：111");
			} else if ("001".equals(rsp)) {
				rspInfo.setResult(jobj.getString("result"));
				rspInfo.setDesc(jobj.getString("desc"));
				callback.onResponse(rspInfo);
				LogUtil.logDebug("hm", "认领失败：001");
			} else {
				errorRsp.message = desc;
				callback.onError(errorRsp);
			}

		} catch (JSONException ex) {
			// Invalid JSON or a missing result or desc key lands here with the default message
			// still in place.
			callback.onError(errorRsp);
		}
	}

	@Override
	public void cancelRequests() {
		// Cancels requests with this tag in the queue, then removes a single entry for the tag
		// from the application's item collection if it is there.
		requestQueue.cancelAll(REQUEST_TAG);
		GmcchhShopApplication app = GmcchhShopApplication.getInstance();
		if (app.getItems().contains(REQUEST_TAG)) {
			app.getItems().remove(REQUEST_TAG);
		}

	}

}
