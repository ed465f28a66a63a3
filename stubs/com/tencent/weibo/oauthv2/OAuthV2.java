package com.tencent.weibo.oauthv2;

import android.text.TextUtils;

import com.tencent.weibo.beans.OAuth;

/**
 * Stand-in for the Tencent Weibo Java SDK's OAuthV2 (not served by any registry): the app's
 * sign-in settings and the token OAuthV2Client parses into it.
 */
public class OAuthV2 extends OAuth {
	final String redirectUri;
	private String clientId;
	private String clientSecret;
	private String accessToken;

	public OAuthV2(String redirectUri) {
		this.redirectUri = redirectUri;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public void setClientSecret(String clientSecret) {
		this.clientSecret = clientSecret;
	}

	void setAccessToken(String token) {
		accessToken = token;
		status = TextUtils.isEmpty(token) ? 1 : 0;
	}
}
