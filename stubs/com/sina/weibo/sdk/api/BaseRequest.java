package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Sina Weibo SDK's BaseRequest (not served by any registry): a request to the
 * client.
 */
public class BaseRequest {
	public String transaction;
}
