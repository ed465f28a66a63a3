/*
 * Base for the request DAOs: each instance gets the shared Volley RequestQueue and initialises the
 * database connection manager when built. Subclasses create tagged POST requests whose getBody
 * calls encodeRequest, so the body is encrypted with the session key only when Volley sends it.
 * The two XML helpers wrap a command and params in a request envelope, one encrypted and one
 * plain. Each subclass implements cancelRequests to drop its tagged requests.
 */
package app.dao;

import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.android.volley.RequestQueue;

import app.util.LogUtil;
import app.util.ToastUtils;
import crypto.ResponseDecoder;
import database.DbConnectionManager;
import database.DbHelper;
import network.RequestQueueHolder;

import java.io.UnsupportedEncodingException;

public abstract class BaseDao {
	final protected static String TAG = LogUtil.buildTag("http");

	protected RequestQueue requestQueue = RequestQueueHolder.getInstance().getRequestQueue();

	private DbHelper cacheStore = DbHelper.getInstance(GmcchhShopApplication.getAppContext());

	/**
	 * Field initialisers run before this body, so cacheStore is already set when init receives it;
	 * every new DAO repeats this init call.
	 */
	public BaseDao() {
		DbConnectionManager.init(cacheStore);
	}

	/**
	 * Logs the plaintext, encrypts it with the application's session key as it stands at call
	 * time, and returns the UTF-8 bytes; the catch falls back to the platform default charset.
	 */
	protected byte[] encodeRequest(String params) {
		LogUtil.logDebug(TAG, "request=" + params);
		String encRequest = ResponseDecoder.encrypt(GmcchhShopApplication.getInstance().getSessionKey(), params);
		byte data[] = null;
		try {
			data = encRequest.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			data = encRequest.getBytes();

		}
		return data;
	}

	/**
	 * Example: command "A" and params "p" give
	 * ...<command>A</command><datatrants>p</datatrants></request>, which is then encrypted with a
	 * fixed key string rather than the session key; params go in as is, so they must already be
	 * valid XML content.
	 */
	protected byte[] encodeXmlRequest(String command, String params) {
		String encRequest = "<?xml version=\"1.0\" encoding=\"utf-8\"?><request><command>" + command + "</command><datatrants>"
				+ params + "</datatrants></request>";
		LogUtil.logDebug(TAG, "request=" + encRequest);
		encRequest = ResponseDecoder.encrypt("ENCRYPTION_KEY_PLACEHOLDER", encRequest);
		byte data[] = null;
		try {
			data = encRequest.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			data = encRequest.getBytes();
		}

		return data;
	}

	/**
	 * Builds the same envelope as encodeXmlRequest but returns it unencrypted.
	 */
	protected byte[] encodeXmlPlain(String command, String params) {
		String encRequest = "<?xml version=\"1.0\" encoding=\"utf-8\"?><request><command>" + command + "</command><datatrants>"
				+ params + "</datatrants></request>";
		LogUtil.logDebug(TAG, "request=" + encRequest);
		byte data[] = null;
		try {
			data = encRequest.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			data = encRequest.getBytes();
		}

		return data;
	}

	/**
	 * Adds "?" unconditionally, so url must not already carry a query string; a null url becomes
	 * "null?token=...". Example: "/api" with token "t" gives "/api?token=t".
	 */
	protected String appendToken(String url) {
		StringBuilder builder = new StringBuilder(String.valueOf(url));
		builder.append("?token=")
				.append(GmcchhShopApplication.getInstance().getToken());

		return builder.toString();
	}

	/**
	 * Only shows a short toast when offline and returns normally either way, so callers go on to
	 * send.
	 */
	protected void checkNetwork() {
		if (!GmcchhShopApplication.isNetworkAvailable()) {
			ToastUtils.showShortToast(GmcchhShopApplication.getAppContext(), "网络不给力");
		}
	}

	public abstract void cancelRequests();
}
