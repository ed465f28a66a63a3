package com.tencent.weibo.sdk.android.model;

/**
 * Stand-in for the Tencent Weibo Android SDK's ModelResult (not served by any registry): the
 * outcome of a WeiboAPI call.
 */
public class ModelResult {
	private final boolean success;
	private final String errorMessage;

	public ModelResult(boolean success, String errorMessage) {
		this.success = success;
		this.errorMessage = errorMessage;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getError_message() {
		return errorMessage;
	}
}
