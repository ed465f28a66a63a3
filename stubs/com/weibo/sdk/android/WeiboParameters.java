package com.weibo.sdk.android;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the old Sina Weibo SDK's WeiboParameters (not served by any registry): the
 * parameters of a Weibo call.
 */
public class WeiboParameters {
	private final Map<String, String> values = new LinkedHashMap<String, String>();

	public void add(String key, String value) {
		values.put(key, value);
	}
}
