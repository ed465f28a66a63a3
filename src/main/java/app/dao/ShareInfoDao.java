/*
 * Fetches share info with one POST request and maps the decrypted JSON reply onto a ShareInfo.
 * getShareInfo builds a default ErrorInfo that the request's success and error listeners share.
 * ShareInfoListener decodes the reply and calls parseShareInfo, which reports the outcome through
 * the caller's callback.
 */
package app.dao;

import com.android.volley.Request;
import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.AppConstants;
import network.PostStringRequest;
import network.ResponseCallback;
import model.ErrorInfo;
import model.ShareInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Share info query, tagged REQUEST_TAG so that cancelRequests can drop it.
 */
public class ShareInfoDao extends BaseDao {

	private static final String REQUEST_TAG = "ShareInfoDao";

	/**
	 * 得到分享信息
	 * 
	 * 
	 **/
	public void getShareInfo(final String request,
			final ResponseCallback<ShareInfo> listener) {
		// 错误回调
		ErrorInfo error = new ErrorInfo();
		error.message = "加载失败,请稍候再试!";

		PostStringRequest req = new ShareInfoRequest(this, REQUEST_TAG,
				Request.Method.POST,
				AppConstants.buildServiceUrl("KINGPOINTAPP_001_008_001_001"),
				new ShareInfoListener(this, listener, error),
				new ShareInfoErrorListener(this, listener, error), request);
		requestQueue.add(req);
	}
	
	
	/**
	 * Only "result" and "desc" are required; a "000" reply without shareInfo ends in onError. The
	 * four shareInfo fields use optString, so a missing field becomes an empty string.
	 */
	final void parseShareInfo(String response,
			final ResponseCallback<ShareInfo> listener, ErrorInfo error) {
		try {
			JSONObject parser = new JSONObject(response);
			String result = parser.getString("result");
			String desc = parser.getString("desc");
			if ("000".equals(result)) {
				if (parser.has("shareInfo")) {
					final ShareInfo info = new ShareInfo();
					// getJSONObject throws if shareInfo is present but is not an object, which
					// ends in the catch with the default message. The keys map as content to
					// summary, contenturl to description and sharelogo to link.
					JSONObject itemJson = parser.getJSONObject("shareInfo");
					info.setTitle(itemJson.optString("title"));
					info.setSummary(itemJson.optString("content"));
					info.setDescription(itemJson.optString("contenturl"));
					info.setLink(itemJson.optString("sharelogo"));
					
					if (info != null) {
						listener.onResponse(info);
					}
				} else {
					listener.onError(error);
				}
			}else {
				// A non-"000" result replaces only the message here; unlike SettingInfoDao,
				// error.code is left unset.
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
