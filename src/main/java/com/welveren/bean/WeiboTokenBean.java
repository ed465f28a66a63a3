package com.welveren.bean;

/** The Sina Weibo token reply. */
public class WeiboTokenBean {
	private String accessToken;
	private String expiresIn;
	private String remindIn;
	private String uid;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getExpiresIn() {
		return expiresIn;
	}

	public void setExpiresIn(String expiresIn) {
		this.expiresIn = expiresIn;
	}

	public void setRemindIn(String remindIn) {
		this.remindIn = remindIn;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
}
