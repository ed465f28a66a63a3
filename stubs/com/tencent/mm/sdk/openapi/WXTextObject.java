package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the WeChat SDK's WXTextObject (not served by any registry): plain text content.
 */
public class WXTextObject implements WXMediaMessage.IMediaObject {
	public String text;
}
