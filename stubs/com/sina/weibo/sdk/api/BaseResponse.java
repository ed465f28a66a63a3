package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Sina Weibo SDK's BaseResponse (not served by any registry): the client's reply;
 * errCode 0 success, 1 cancel, 2 failure.
 */
public class BaseResponse {
	public int errCode;
	public String errMsg;
}
