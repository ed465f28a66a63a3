package com.tencent.weibo.sdk.android.api.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the Tencent Weibo Android SDK's Util (not served by any registry): keeps the
 * sign-in values as text in the app's shared preferences.
 */
public class Util {

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("tencent_weibo", Context.MODE_PRIVATE);
	}

	/** The stored text, or "" when there is none. */
	public static String getSharePersistent(Context context, String key) {
		return prefs(context).getString(key, "");
	}

	/** The stored text as a number, or 0 when there is none. */
	public static long getSharePersistentLong(Context context, String key) {
		try {
			return Long.parseLong(getSharePersistent(context, key));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static void saveSharePersistent(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).commit();
	}
}
