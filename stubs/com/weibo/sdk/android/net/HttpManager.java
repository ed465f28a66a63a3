package com.weibo.sdk.android.net;

import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.WeiboParameters;

/**
 * Stand-in for the old Sina Weibo SDK's HttpManager (not served by any registry). It makes no
 * network calls: every call fails with WeiboException, as with no connection to Weibo.
 */
public class HttpManager {

	public static String openUrl(String url, String method, WeiboParameters params, String file)
			throws WeiboException {
		// Always throws; the SDK performs the HTTP request here.
		throw new WeiboException("no connection to Weibo");
	}
}
