/*
 * Adds an access token and token secret to the common share content for FeixinShareParam; both
 * stay null until their setters run, and getPageId and getPageUrl always return null.
 */
package com.welveren.bean;

import java.io.Serializable;

import app.config.FeixinShareParam;

public class TencentShareBean extends ShareContentBean implements FeixinShareParam,
Serializable {

	private String accessToken;

	private String tokenSecret;

	public void setTokenSecret(String tokenSecret) {
		this.tokenSecret = tokenSecret;
	}
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	
	@Override
	public String getAccessToken() {
		return accessToken;
	}
	

	@Override
	public String getTokenSecret() {
		return tokenSecret;
	}

	@Override
	public String getPageId() {
		return null;
	}

	@Override
	public String getPageUrl() {
		return null;
	}

}
