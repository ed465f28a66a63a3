package com.sina.weibo.sdk.api;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the Sina Weibo SDK's IWeiboAPI (not served by any registry): the app's handle on
 * the Weibo client.
 */
public interface IWeiboAPI {

	boolean responseListener(Intent intent, IWeiboHandler.Response handler);

	boolean registerApp();

	boolean isWeiboAppInstalled();

	boolean isWeiboAppSupportAPI();

	boolean sendRequest(Activity activity, BaseRequest request);
}
