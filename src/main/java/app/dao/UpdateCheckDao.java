/*
 * Asks the server for app update information with an encrypted POST and maps the decrypted reply
 * into an UpdateResponse or an ErrorInfo. checkUpdate builds an UpdateRequest and wires response
 * and error listeners that share one ErrorInfo; the response listener decrypts and calls
 * parseUpdateResult. cancelRequests drops requests by tag and clears matching application items.
 */
package app.dao;

import com.android.volley.Request;
import android.text.TextUtils;

import com.welveren.gmcchhshop.AppConstants;
import com.welveren.gmcchhshop.GmcchhShopApplication;

import app.util.LogUtil;
import network.ResponseCallback;
import model.ErrorInfo;
import model.UpdateResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateCheckDao extends BaseDao {
	final private static String REQUEST_TAG = "UpdateDao";

	public void checkUpdate(final String data, final ResponseCallback<UpdateResponse> callback) {
		//编辑返回错误信息
		final ErrorInfo failResponse = new ErrorInfo();
		// Both listeners hold this object, so it is what callers receive on a network failure or
		// parse error, and parseUpdateResult may overwrite its code and message first.
		failResponse.message = "加载失败,请稍候再试!";

		// Logs the plaintext data and the target URL before the request is queued.
		LogUtil.logDebug("devuser",data);
		LogUtil.logDebug("devuser",AppConstants.buildServiceUrl("KINGPOINTAPP_001_012_001_001"));

		UpdateRequest request = new UpdateRequest(this, REQUEST_TAG, Request.Method.POST, AppConstants.buildServiceUrl("KINGPOINTAPP_001_012_001_001"),
				new UpdateResponseListener(this, callback, failResponse), new UpdateErrorListener(this, callback, failResponse), data);

		requestQueue.add(request);
	}

	/**
	 * Only "000" builds an UpdateResponse, and it needs a version object holding all five string
	 * keys; otherwise JSONException sends the default message with no code set. Example:
	 * {"result":"003","desc":"d"} gives onError with code "003" and the fixed busy message,
	 * dropping d.
	 */
	final void parseUpdateResult(final String data, final ResponseCallback<UpdateResponse> callback, final ErrorInfo errorInfo) {
		try {
			JSONObject jsonObject = new JSONObject(data);
			String result = jsonObject.getString("result");
			String desc = jsonObject.getString("desc");

			if (TextUtils.equals(result, "000")) {
				JSONObject json = jsonObject.getJSONObject("version");
				UpdateResponse updateResponse = new UpdateResponse();
				updateResponse.updateType = json.getString("updateType");
				updateResponse.updateVersion = json.getString("updateVersion");
				updateResponse.appType = json.getString("appType");
				updateResponse.markdWords = json.getString("markdWords");
				updateResponse.appDownloadUrl = json.getString("appDownloadUrl");
				callback.onResponse(updateResponse);
			} else if (TextUtils.equals(result, "002")) {
				// Code "002" is the one failure case that passes the server's desc through.
				errorInfo.code = result;
				errorInfo.message = desc;
				callback.onError(errorInfo);
			} else {
				errorInfo.code = result;
				errorInfo.message = "系统繁忙";
				callback.onError(errorInfo);
			}

		} catch (JSONException e) {
			e.printStackTrace();
			// The ErrorInfo still holds the default message here, since the code and message are
			// only set in the branches after parsing succeeds.
			callback.onError(errorInfo);
		}
	}

	@Override
	public void cancelRequests() {
		requestQueue.cancelAll(REQUEST_TAG);
		GmcchhShopApplication app = GmcchhShopApplication.getInstance();
		// Loops while the tag is still present, so repeated entries are all removed, where the
		// other DAOs remove at most one.
		while (app.getItems().contains(REQUEST_TAG)){
			app.getItems().remove(REQUEST_TAG);
		}
	}
}
