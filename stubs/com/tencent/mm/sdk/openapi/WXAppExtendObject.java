package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the WeChat SDK's WXAppExtendObject (not served by any registry): app data given as
 * extra info plus a file path or the file's bytes.
 */
public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
	public String extInfo;
	public String filePath;
	public byte[] fileData;
}
