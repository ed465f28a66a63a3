package com.tencent.weibo.sdk.android.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.tencent.weibo.sdk.android.model.AccountModel;
import com.tencent.weibo.sdk.android.model.ModelResult;
import com.tencent.weibo.sdk.android.network.HttpCallback;

/**
 * Stand-in for the Tencent Weibo Android SDK's WeiboAPI (not served by any registry). It makes no
 * network calls; it plays the service: a post is accepted when the account has an access token
 * (tokens come only from the sign-in stand-ins) and refused otherwise, reported to the callback
 * as a ModelResult.
 */
public class WeiboAPI {
	private final AccountModel account;

	public WeiboAPI(AccountModel account) {
		this.account = account;
	}

	public void addWeibo(Context context, String content, String format, double longitude,
			double latitude, int syncflag, int compatibleflag, HttpCallback callback,
			Class<?> targetClass, int resultType) {
		post(callback);
	}

	public void addPic(Context context, String content, String format, double longitude,
			double latitude, Bitmap pic, int syncflag, int compatibleflag, HttpCallback callback,
			Class<?> targetClass, int resultType) {
		post(callback);
	}

	public void addPicUrl(Context context, String content, String format, double longitude,
			double latitude, String picUrl, int syncflag, int compatibleflag,
			HttpCallback callback, Class<?> targetClass, int resultType) {
		post(callback);
	}

	public void addMulti(Context context, String format, String content, double longitude,
			double latitude, String image, String lng, String vContent, String icon, String title,
			String exname, int syncflag, int compatibleflag, HttpCallback callback,
			Class<?> targetClass, int resultType) {
		post(callback);
	}

	/**
	 * Answers at once on the calling thread from the token alone, ignoring content, picture and
	 * location; the SDK sends the post to the service.
	 */
	private void post(HttpCallback callback) {
		boolean signedIn = !TextUtils.isEmpty(account.getAccessToken());
		callback.onResult(new ModelResult(signedIn, signedIn ? null : "no access token"));
	}
}
