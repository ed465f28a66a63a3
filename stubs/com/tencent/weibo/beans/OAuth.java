package com.tencent.weibo.beans;

/**
 * Stand-in for the Tencent Weibo Java SDK's OAuth (not served by any registry): sign-in state;
 * status 0 means signed in.
 */
public class OAuth {
	protected int status = 1;

	public int getStatus() {
		return status;
	}
}
