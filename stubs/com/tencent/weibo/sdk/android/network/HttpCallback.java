package com.tencent.weibo.sdk.android.network;

/**
 * Stand-in for the Tencent Weibo Android SDK's HttpCallback (not served by any registry): receives
 * a WeiboAPI call's result.
 */
public interface HttpCallback {

	void onResult(Object result);
}
