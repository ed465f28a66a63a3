/*
 * Obtains a new session from the server on a background thread and stores its id and key in the
 * application singleton. loadSession saves the callback and starts a SessionTask. The task posts
 * device details encoded with a fixed app key and decodes the reply with the same key; on a 000
 * result, parseSession writes the session. onPostExecute then reports success or failure on the
 * main thread.
 */
package app.dao;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;

import com.welveren.gmcchhshop.AppConstants;
import com.welveren.gmcchhshop.GmcchhShopApplication;

import app.util.AppUtils;
import app.util.DeviceUtil;
import app.util.LogUtil;
import crypto.ResponseDecoder;
import network.HttpUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionFetcher extends BaseDao {
	class SessionTask extends AsyncTask {

		@Override
		protected Object doInBackground(Object... params) {
			// The cast works because loadSession passes a Void[] array as the varargs; other
			// argument types would throw ClassCastException.
			return requestSession((Void[]) params);
		}

		@Override
		protected void onPostExecute(Object result) {
			notifyResult((Boolean) result);
		}

		protected Boolean requestSession(Void... params) {
			Boolean success = true;
			// The id is read before the lock is taken. Once inside, the task can then tell whether
			// another thread replaced the session while it waited.
			String sessionId = GmcchhShopApplication.getInstance().getSessionId();
			synchronized (GmcchhShopApplication.lock) {
				try {
					// 会话未被其他线程更新时才重新获取
					if (sessionId.equals(GmcchhShopApplication.getInstance().getSessionId())) {
						HashMap<String, Object> requestParams = new HashMap<String, Object>();
						requestParams.put(
								"equipmentNo",
								DeviceUtil
										.getEquipmentNo(GmcchhShopApplication
												.getAppContext()));
						requestParams.put("mobileSystem", "Android");
						requestParams.put("mobileType", Build.MODEL);
						requestParams.put("mobileView", GmcchhShopApplication.getInstance()
								.getScreenSize());
						requestParams.put(
								"appVersion",
								DeviceUtil.getAppVersion(GmcchhShopApplication
										.getAppContext()));
						String requestJson = AppUtils.toJsonString(requestParams);
						LogUtil.logError(SessionFetcher.LOG_TAG, requestJson);
						LogUtil.logError(SessionFetcher.LOG_TAG, "url:"
								+ AppConstants
										.buildServiceUrl("KINGPOINTAPP_000_000_000_000"));
						String encryptedResponse = HttpUtil
								.post(AppConstants
										.buildServiceUrl("KINGPOINTAPP_000_000_000_000"),
										ResponseDecoder.encode("APP_KEY_PLACEHOLDER", requestJson));
						LogUtil.logError(SessionFetcher.LOG_TAG,
								"\u52A0\u5BC6\u6570\u636E:"
										+ ResponseDecoder.encode("APP_KEY_PLACEHOLDER", requestJson));
						String response = ResponseDecoder.decode("APP_KEY_PLACEHOLDER", encryptedResponse);
						success = parseSession(response);
					}
				} catch (Exception e) {
					e.printStackTrace();
					// Network, encoding and parsing failures all become a false result instead of
					// propagating.
					success = false;
				}
				return success;
			}
		}

		protected void notifyResult(Boolean result) {
			if (result.booleanValue()) {
				callback.onSuccess();
			} else {
				callback.onFailure();
			}
		}

		SessionTask() {
		}
	}

	public static interface SessionCallback {

		public abstract void onSuccess();

		public abstract void onFailure();
	}

	private static final String LOG_TAG = LogUtil
			.buildTagForClass(SessionFetcher.class);
	private SessionCallback callback;

	public SessionFetcher() {
	}

	@Override
	public void cancelRequests() {
	}

	@SuppressLint({ "InlinedApi", "NewApi" })
	public void loadSession(SessionCallback sessionCallback) {
		// Each call replaces the stored callback; a running task reports to whichever callback is
		// stored when it finishes.
		callback = sessionCallback;
		// On newer versions plain execute runs tasks one at a time, so the thread pool executor is
		// requested explicitly.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB)
			(new SessionTask()).executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
		else
			(new SessionTask()).execute(new Void[0]);
	}

	private boolean parseSession(String response) {
		boolean flag = false;
		try {
			JSONObject jsonObject = new JSONObject(response);
			// Both getString calls run before either setter. A reply without sessionKey therefore
			// leaves the previous session untouched and returns false.
			if ("000".equals(jsonObject.getString("result"))) {
				String sessionId = jsonObject.getString("sessionId");
				String sessionKey = jsonObject.getString("sessionKey");
				GmcchhShopApplication.getInstance().setSessionId(sessionId);
				GmcchhShopApplication.getInstance().setSessionKey(sessionKey);
				flag = true;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return flag;
	}
}
