package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Sina Weibo SDK's TextObject (not served by any registry): message text.
 */
public class TextObject {
	public String text;
}
