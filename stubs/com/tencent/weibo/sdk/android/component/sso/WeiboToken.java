package com.tencent.weibo.sdk.android.component.sso;

/**
 * Stand-in for the Tencent Weibo Android SDK's WeiboToken (not served by any registry): what
 * sign-in grants.
 */
public class WeiboToken {
	public String accessToken;
	public long expiresIn;
	public String openID;
	public String refreshToken;
}
