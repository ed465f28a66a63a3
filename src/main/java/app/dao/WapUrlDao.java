/*
 * Fetches a URL string from one service endpoint with an encrypted POST, in a normal and a debug
 * form that differ only in logging and the request and listener types used. Both send through
 * encodeRequest and end in parseWapUrlResult, with the two listeners of each request sharing one
 * ErrorInfo. Both forms use the same tag, which cancelRequests relies on.
 */
package app.dao;

import com.android.volley.Request;
import com.welveren.gmcchhshop.AppConstants;
import com.welveren.gmcchhshop.GmcchhShopApplication;

import app.util.LogUtil;
import network.ResponseCallback;
import model.ErrorInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class WapUrlDao extends BaseDao {
	final private static String REQUEST_TAG = "WapUrlDao";

	public void fetchWapUrl(final String data, final ResponseCallback<String> callback) {
		//编辑返回错误信息
		final ErrorInfo failResponse = new ErrorInfo();
		// Shared by both listeners; this message reaches callers on transport failure or bad JSON
		// unless the server's desc replaces it.
		failResponse.message = "加载失败,请稍候再试!";
		WapUrlRequest request = new WapUrlRequest(this, REQUEST_TAG, Request.Method.POST, AppConstants.buildServiceUrl("KINGPOINTAPP_001_003_001_008"),
				new WapUrlResponseListener(this, callback, failResponse), new WapUrlErrorListener(this, callback, failResponse), data);

		requestQueue.add(request);
	}

	public void fetchWapUrlDebug(final String data, final ResponseCallback<String> callback) {
		//编辑返回错误信息
		final ErrorInfo failResponse = new ErrorInfo();
		failResponse.message = "加载失败,请稍候再试!";
		// Logs the endpoint URL before the debug request is built; the request goes to the same
		// URL as fetchWapUrl.
		LogUtil.logError(TAG, "url:"+AppConstants.buildServiceUrl("KINGPOINTAPP_001_003_001_008"));
		WapUrlDebugRequest debugRequest = new WapUrlDebugRequest(this, REQUEST_TAG, Request.Method.POST, AppConstants.buildServiceUrl("KINGPOINTAPP_001_003_001_008"),
				new WapUrlDebugResponseListener(this, callback, failResponse), new WapUrlDebugErrorListener(this, callback, failResponse), data);

		requestQueue.add(debugRequest);
	}

	/**
	 * On "000" the callback receives only the url value; any other code passes desc to onError. A
	 * missing url key under "000" throws and ends in onError with the default message.
	 */
	final void parseWapUrlResult(final String data, final ResponseCallback<String> callback, final ErrorInfo errorInfo) {
		try {
			JSONObject jsonObject = new JSONObject(data);
			String result = jsonObject.getString("result");
			String desc = jsonObject.getString("desc");

			if ("000".equals(result)) {
				callback.onResponse(jsonObject.getString("url"));
			} else {
				errorInfo.message = desc;
				callback.onError(errorInfo);
			}
		} catch (JSONException e) {
			// Covers invalid JSON and missing result, desc or url keys.
			callback.onError(errorInfo);
		}
	}

	@Override
	public void cancelRequests() {
		// Normal and debug requests share REQUEST_TAG, so this cancels both.
		requestQueue.cancelAll(REQUEST_TAG);
		// Removes a single entry for the tag from the application's item collection if present.
		GmcchhShopApplication app = GmcchhShopApplication.getInstance();
		if (app.getItems().contains(REQUEST_TAG)) {
			app.getItems().remove(REQUEST_TAG);
		}
	}
}
