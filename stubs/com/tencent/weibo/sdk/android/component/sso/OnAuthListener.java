package com.tencent.weibo.sdk.android.component.sso;

/**
 * Stand-in for the Tencent Weibo Android SDK's OnAuthListener (not served by any registry): the
 * outcome of AuthHelper.auth.
 */
public interface OnAuthListener {

	void onAuthFail(int result, String err);

	void onAuthPassed(String name, WeiboToken token);

	void onWeiBoNotInstalled();

	void onWeiboVersionMisMatch();
}
