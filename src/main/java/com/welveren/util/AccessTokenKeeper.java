/*
 * Stores and restores the token in the private "sina_weibo" preference file under the keys "token"
 * and "expiresTime".
 */
package com.welveren.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.weibo.sdk.android.Oauth2AccessToken;

/** Keeps the Sina Weibo token and its expiry in the app's preferences. */
public class AccessTokenKeeper {
	private static final String PREFS = "sina_weibo";

	public static void writeAccessToken(Context context, Oauth2AccessToken token) {
		// commit writes synchronously, and its success result is not checked.
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("token", token.getToken())
				.putLong("expiresTime", token.getExpiresTime()).commit();
	}

	public static Oauth2AccessToken readAccessToken(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		// Before any write this yields an empty token with expiry 0; the "0" passed to the
		// constructor is replaced by setExpiresTime with the stored time.
		Oauth2AccessToken token = new Oauth2AccessToken(prefs.getString("token", ""), "0");
		token.setExpiresTime(prefs.getLong("expiresTime", 0));
		return token;
	}
}
