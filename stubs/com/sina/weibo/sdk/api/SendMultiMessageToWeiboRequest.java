package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Sina Weibo SDK's SendMultiMessageToWeiboRequest (not served by any registry):
 * the request that shares a message through the client.
 */
public class SendMultiMessageToWeiboRequest extends BaseRequest {
	public WeiboMultiMessage multiMessage;
}
