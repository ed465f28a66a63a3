package com.weibo.sdk.android;

/**
 * Stand-in for the old Sina Weibo SDK's WeiboDialogError (not served by any registry): sign-in
 * failed.
 */
public class WeiboDialogError extends Throwable {

	public WeiboDialogError(String message) {
		super(message);
	}
}
