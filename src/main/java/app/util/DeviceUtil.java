/*
 * Each call reads the current system values; nothing is cached.
 */
package app.util;

import android.content.Context;
import android.provider.Settings;
import android.webkit.WebView;

/**
 * Device data sent at session start, and the common WebView setup.
 */
public class DeviceUtil {

	/**
	 * The device's ANDROID_ID (the IMEI is not readable on current Android), "" if there is none.
	 */
	public static String getEquipmentNo(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// A missing id becomes "", so callers always get a non-null string.
		return id != null ? id : "";
	}

	public static String getAppVersion(Context context) {
		return AppInfoUtil.getVersionName(context);
	}

	public static void configureWebView(WebView webView) {
		// Only DOM storage is switched on; every other WebView setting keeps its default.
		webView.getSettings().setDomStorageEnabled(true);
	}
}
