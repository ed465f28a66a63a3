package com.weibo.sdk.android;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the old Sina Weibo SDK's Weibo sign-in (not served by any registry). There is no
 * Weibo sign-in page here: anthorize refuses (onError) unless a test has called setTestToken, and
 * then completes with that token (bundle keys access_token and expires_in).
 */
public class Weibo {
	private static volatile String testToken;
	private static volatile String testExpiresIn;

	/** Test hook: the token sign-in grants; null makes sign-in fail again. */
	public static void setTestToken(String token, String expiresIn) {
		testToken = token;
		testExpiresIn = expiresIn;
	}

	public static Weibo getInstance(String appKey, String redirectUrl, String scope) {
		return new Weibo();
	}

	/**
	 * Calls the listener before returning, where the SDK shows its sign-in web dialog; appKey,
	 * redirect URL and scope are ignored.
	 */
	public void anthorize(Context context, WeiboAuthListener listener) {
		if (testToken == null) {
			listener.onError(new WeiboDialogError("sign-in unavailable"));
			return;
		}
		Bundle values = new Bundle();
		values.putString("access_token", testToken);
		values.putString("expires_in", testExpiresIn);
		listener.onComplete(values);
	}
}
