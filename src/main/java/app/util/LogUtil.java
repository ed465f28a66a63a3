package app.util;

import android.util.Log;

import com.welveren.gmcchhshop.GmcchhShopApplication;

/**
 * Log helpers; output is written only while GmcchhShopApplication.logEnabled is true.
 */
public class LogUtil {

	public static String buildTag(String name) {
		return "gmcchhshop-" + name;
	}

	public static String buildTagForClass(Class<?> cls) {
		return buildTag(cls.getSimpleName());
	}

	public static void logDebug(String tag, String msg) {
		if (GmcchhShopApplication.logEnabled) {
			Log.d(tag, String.valueOf(msg));
		}
	}

	public static void logError(String tag, String msg) {
		if (GmcchhShopApplication.logEnabled) {
			Log.e(tag, String.valueOf(msg));
		}
	}

	public static void logInfo(String tag, String msg) {
		if (GmcchhShopApplication.logEnabled) {
			Log.i(tag, String.valueOf(msg));
		}
	}
}
