package com.tencent.weibo.sdk.android.model;

/**
 * Stand-in for the Tencent Weibo Android SDK's AccountModel (not served by any registry): the
 * signed-in account WeiboAPI posts as.
 */
public class AccountModel {
	private String accessToken;
	private long expiresIn;
	private String openID;
	private String refreshToken;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setExpiresIn(long expiresIn) {
		this.expiresIn = expiresIn;
	}

	public void setOpenID(String openID) {
		this.openID = openID;
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}
}
