package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the WeChat SDK's BaseReq (not served by any registry): a request between the app
 * and the client.
 */
public abstract class BaseReq {
	public String transaction;

	public abstract int getType();
}
