/*
 * Sends the settings query and the settings update as POST requests and turns their decrypted
 * replies into callbacks. Each public call makes a new ErrorInfo and gives that same object to its
 * request's success listener and error listener. The success listener calls back into
 * parseSettingInfo or parseSettingUpdate. These overwrite the error's code and message when the
 * server answers with a result other than "000".
 */
package app.dao;

import com.android.volley.Request;
import android.text.TextUtils;

import app.util.LogUtil;
import com.welveren.gmcchhshop.AppConstants;
import com.welveren.gmcchhshop.GmcchhShopApplication;
import network.PostStringRequest;
import network.ResponseCallback;
import model.ErrorInfo;
import model.ResponseData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each call builds a new request tagged REQUEST_TAG, so cancelRequests can drop every pending settings
 * query and update together.
 */
public class SettingInfoDao extends BaseDao {

	private static final String REQUEST_TAG = "SettingInfoDao";

	/**
	 * 查询设置信息
	 * 
	 **/
	public void getSettingInfo(final String request,
			final ResponseCallback<ResponseData> listener) {
		// 错误回调
		ErrorInfo error = new ErrorInfo();
		// This default message reaches the caller on a network failure or on JSON that cannot be
		// parsed. The parse methods replace it only when the server returns its own result and
		// desc.
		error.message = "加载失败,请稍候再试!";
		LogUtil.logDebug("tracer", AppConstants.buildServiceUrl("KINGPOINTAPP_001_004_001_001"));

		PostStringRequest req = new SettingInfoRequest(this, REQUEST_TAG, Request.Method.POST,
				AppConstants.buildServiceUrl("KINGPOINTAPP_001_004_001_001"),
				new SettingInfoListener(this, listener, error),
				new SettingInfoErrorListener(this, listener, error), request);
		requestQueue.add(req);
	}

	/**
	 * Both "result" and "desc" are required, and a missing key throws JSONException, so onError
	 * gets only the default message. On "000" the keys nickName, storeName, pictureUrl and
	 * integral are also required, and pictureUrl goes into avatarUrl. Example:
	 * {"result":"005","desc":"x"} sets error.code to "005" and the message to "x" before onError.
	 */
	final void parseSettingInfo(String response,
			final ResponseCallback<ResponseData> listener, ErrorInfo error) {

		try {

			JSONObject parser = new JSONObject(response);
			String result = parser.getString("result");
			String desc = parser.getString("desc");
			if (TextUtils.equals(result, "000")) {
				ResponseData info = new ResponseData();

				info.nickName = parser.getString("nickName");
				info.storeName = parser.getString("storeName");
				info.avatarUrl = parser.getString("pictureUrl");
				info.integral = parser.getString("integral");
				listener.onResponse(info);
			} else {
				error.code = result;
				error.message = desc;
				listener.onError(error);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			listener.onError(error);
		}
	}

	/**
	 * The checks match parseSettingInfo, but success carries no payload: the callback receives the
	 * result string itself, which on that branch is always "000".
	 */
	final void parseSettingUpdate(String response,
			final ResponseCallback<String> listener, ErrorInfo error) {

		try {

			JSONObject parser = new JSONObject(response);
			String result = parser.getString("result");
			String desc = parser.getString("desc");
			if (TextUtils.equals(result, "000")) {


				listener.onResponse(result);
			} else {
				error.code = result;
				error.message = desc;
				listener.onError(error);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			listener.onError(error);
		}
	}

	/**
	 * 设置更新信息
	 * 
	 **/
	public void updateSetting(final String request,
			final ResponseCallback<String> listener) {
		// 错误回调
		ErrorInfo error = new ErrorInfo();
		error.message = "加载失败,请稍候再试!";
		LogUtil.logDebug("tracer", AppConstants.buildServiceUrl("KINGPOINTAPP_001_004_001_002"));

		PostStringRequest req = new SettingUpdateRequest(this, REQUEST_TAG, Request.Method.POST,
				AppConstants.buildServiceUrl("KINGPOINTAPP_001_004_001_002"),
				new SettingUpdateListener(this, listener, error),
				new SettingUpdateErrorListener(this, listener, error), request);
		requestQueue.add(req);
	}

	/** 取消请求 **/
	@Override
	public void cancelRequests() {
		requestQueue.cancelAll(REQUEST_TAG);
		// The loop repeats until contains reports no copy, so every entry of the tag is removed,
		// not only the first.
		while (GmcchhShopApplication.getInstance().getItems().contains(REQUEST_TAG)) {
			GmcchhShopApplication.getInstance().getItems().remove(REQUEST_TAG);
		}
	}
}
