package com.tencent.weibo.api;

import com.tencent.weibo.beans.OAuth;

/**
 * Stand-in for the Tencent Weibo Java SDK's TAPI (not served by any registry). It makes no network
 * calls; it plays the service and answers in its JSON form: ret 0 when the OAuth holds an access
 * token (status 0), ret 3 otherwise.
 */
public class TAPI {

	public TAPI(String oauthVersion) {
	}

	public String addPic(OAuth oauth, String format, String content, String clientip,
			String picpath) throws Exception {
		return reply(oauth);
	}

	public String comment(OAuth oauth, String format, String content, String clientip,
			String reid) throws Exception {
		return reply(oauth);
	}

	/** Nothing is open. */
	public void shutdownConnection() {
	}

	/**
	 * Fixed JSON from the OAuth status alone; the SDK posts the arguments to the service.
	 */
	private static String reply(OAuth oauth) {
		return oauth.getStatus() == 0 ? "{\"ret\":0,\"msg\":\"ok\"}"
				: "{\"ret\":3,\"msg\":\"no access token\"}";
	}
}
