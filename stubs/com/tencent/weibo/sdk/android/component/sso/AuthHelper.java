package com.tencent.weibo.sdk.android.component.sso;

import android.content.Context;

/**
 * Stand-in for the Tencent Weibo Android SDK's AuthHelper (not served by any registry). There is
 * no Tencent Weibo client here: auth tells the registered listener onWeiBoNotInstalled, unless a
 * test has called setTestToken, and then passes with that token.
 */
public class AuthHelper {
	private static OnAuthListener listener;
	private static volatile WeiboToken testToken;

	/** Test hook: the token sign-in grants; null makes auth report no client again. */
	public static void setTestToken(WeiboToken token) {
		testToken = token;
	}

	public static void register(Context context, long appId, String appSecret,
			OnAuthListener authListener) {
		listener = authListener;
	}

	/** False when nothing is registered or sign-in did not pass. */
	public static boolean auth(Context context, String extra) {
		OnAuthListener l = listener;
		if (l == null) {
			return false;
		}
		if (testToken == null) {
			l.onWeiBoNotInstalled();
			return false;
		}
		l.onAuthPassed(testToken.openID, testToken);
		return true;
	}

	public static void unregister(Context context) {
		listener = null;
	}
}
