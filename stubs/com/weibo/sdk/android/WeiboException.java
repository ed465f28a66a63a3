package com.weibo.sdk.android;

/**
 * Stand-in for the old Sina Weibo SDK's WeiboException (not served by any registry): a failed
 * Weibo call.
 */
public class WeiboException extends Exception {

	public WeiboException(String message) {
		super(message);
	}
}
