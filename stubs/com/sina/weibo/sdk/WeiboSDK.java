package com.sina.weibo.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.api.BaseRequest;
import com.sina.weibo.sdk.api.IWeiboAPI;
import com.sina.weibo.sdk.api.IWeiboHandler;

/**
 * Stand-in for the Sina Weibo SDK's WeiboSDK (not served by any registry). There is no Weibo
 * client here: the API reports none installed, registers nothing, sends nothing and finds no
 * reply in any intent.
 */
public class WeiboSDK {

	public static IWeiboAPI createWeiboAPI(Context context, String appKey) {
		// Every method answers false whatever is installed, unlike the SDK, which queries the
		// Weibo client.
		return new IWeiboAPI() {
			@Override
			public boolean responseListener(Intent intent, IWeiboHandler.Response handler) {
				return false;
			}

			@Override
			public boolean registerApp() {
				return false;
			}

			@Override
			public boolean isWeiboAppInstalled() {
				return false;
			}

			@Override
			public boolean isWeiboAppSupportAPI() {
				return false;
			}

			@Override
			public boolean sendRequest(Activity activity, BaseRequest request) {
				return false;
			}
		};
	}
}
