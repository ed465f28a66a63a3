package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the WeChat SDK's ShowMessageFromWX (not served by any registry): the client's
 * request to show a message (type 4).
 */
public class ShowMessageFromWX {

	public static class Req extends BaseReq {
		public WXMediaMessage message;

		@Override
		public int getType() {
			return 4;
		}
	}
}
