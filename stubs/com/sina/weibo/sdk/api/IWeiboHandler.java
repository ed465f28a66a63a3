package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Sina Weibo SDK's IWeiboHandler (not served by any registry): receivers of the
 * client's replies.
 */
public interface IWeiboHandler {

	interface Response {
		void onResponse(BaseResponse response);
	}
}
