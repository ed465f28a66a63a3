package com.tencent.weibo.oauthv2;

import android.text.TextUtils;

/**
 * Stand-in for the Tencent Weibo Java SDK's OAuthV2Client (not served by any registry). There is
 * no sign-in server here: the sign-in URL is the app's own redirect URI carrying the answer, which
 * is a refusal (#error=access_denied) unless a test has called setTestToken, and then
 * #access_token=<token>.
 */
public class OAuthV2Client {
	private static volatile String testToken;

	/** Test hook: the token sign-in grants; null makes it refuse again. */
	public static void setTestToken(String token) {
		testToken = token;
	}

	/**
	 * Gives the redirect URI with the answer in its fragment, not the service's sign-in page
	 * address.
	 */
	public static String generateImplicitGrantUrl(OAuthV2 oauth) {
		String token = testToken;
		return oauth.redirectUri + (token == null ? "#error=access_denied"
				: "#access_token=" + token);
	}

	/** Reads access_token from "access_token=..&.."; true when it holds one. */
	public static boolean parseAccessTokenAndOpenId(String text, OAuthV2 oauth) {
		String token = null;
		for (String pair : text.split("&")) {
			if (pair.startsWith("access_token=")) {
				token = pair.substring("access_token=".length());
			}
		}
		oauth.setAccessToken(token);
		return !TextUtils.isEmpty(token);
	}
}
