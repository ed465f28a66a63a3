package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the WeChat SDK's BaseResp (not served by any registry): the client's reply; errCode
 * 0 is success, -2 user cancel, -4 denied.
 */
public class BaseResp {
	public int errCode;
}
