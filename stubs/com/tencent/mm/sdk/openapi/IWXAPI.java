package com.tencent.mm.sdk.openapi;

import android.content.Intent;

/**
 * Stand-in for the WeChat SDK's IWXAPI (not served by any registry): the app's handle on the
 * WeChat client, made by WXAPIFactory.createWXAPI.
 */
public interface IWXAPI {

	boolean registerApp(String appId);

	boolean isWXAppInstalled();

	/** 0 when no client supports the API. */
	int getWXAppSupportAPI();

	boolean sendReq(BaseReq req);

	/** Delivers a reply carried by the intent to the handler; false when it carries none. */
	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
