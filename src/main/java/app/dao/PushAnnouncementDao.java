/*
 * Sends the announcement-push request as an encoded POST and turns the decoded reply into a
 * PushTokenResponse. PushAnnouncementSuccessListener calls parsePushAnnouncementResponse, and
 * PushAnnouncementErrorListener reports the shared ErrorInfo with its default message.
 */
package app.dao;

import com.android.volley.Request;
import model.PushTokenResponse;
import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.AppConstants;
import model.ErrorInfo;
import app.util.LogUtil;
import network.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class PushAnnouncementDao extends BaseDao {
	/** 请求标签 */
	private static final String daoName = "PushAnnouncement";

	/**
	 * 公告推送
	 */
	public void queryPushAnnouncements(boolean isGet, String request, final ResponseCallback<PushTokenResponse> callback) {
		// Shared with both listeners; the parser replaces this message with desc only for result
		// codes it does not handle.
		final ErrorInfo errorInfo = new ErrorInfo();
		errorInfo.message = "加载失败,请稍候再试!";

		PushAnnouncementRequest stringRequest = new PushAnnouncementRequest(this, PushAnnouncementDao.daoName, Request.Method.POST,
				AppConstants.buildServiceUrl("KINGPOINTAPP_001_012_002_002"), new PushAnnouncementSuccessListener(this, callback, errorInfo), new PushAnnouncementErrorListener(this,
				callback, errorInfo), request);
		this.requestQueue.add(stringRequest);
	}

	/**
	 * 解析json
	 */
	protected void parsePushAnnouncementResponse(String response, final ResponseCallback<PushTokenResponse> callback, ErrorInfo errorInfo) {
		try {
			JSONObject jsonObject = new JSONObject(response);
			String result = jsonObject.getString("result");
			String desc = jsonObject.getString("desc");
			PushTokenResponse pushTokenResponse = new PushTokenResponse();
			// "000" sets only result, and desc is not copied even though it was read. "111" sets
			// both. Any other code goes to onError with desc as the message. desc must be present
			// in every reply, or the catch block reports the default error.
			if ("000".equals(result)) {
				pushTokenResponse.setResult(jsonObject.getString("result"));
				callback.onResponse(pushTokenResponse);
				LogUtil.logDebug("hm", "公告推送：友盟推送：000");
			} else if ("111".equals(result)) {
				pushTokenResponse.setResult(jsonObject.getString("result"));
				pushTokenResponse.setDesc(jsonObject.getString("desc"));
				callback.onResponse(pushTokenResponse);
				LogUtil.logDebug("hm", "公告推送：友盟推送：111");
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
		// Cancels requests tagged with daoName, then removes that name from the application's
		// items if it is present.
		requestQueue.cancelAll(daoName);
		if (GmcchhShopApplication.getInstance().getItems().contains(daoName)) {
			GmcchhShopApplication.getInstance().getItems().remove(daoName);
		}
	}
}
