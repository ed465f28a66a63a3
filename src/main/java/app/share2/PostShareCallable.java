/*
 * Posts the share with the activity's current fields, choosing the call by which URL is present.
 * It reads activity.api and oauth, so both must be set first.
 */
package app.share2;

import android.text.TextUtils;

import java.util.concurrent.Callable;

class PostShareCallable implements Callable<String> {
	final WeiboWebViewClient webClient;

	PostShareCallable(WeiboWebViewClient webClient) {
		this.webClient = webClient;
	}

	@Override
	public String call() throws Exception {
		return postShare();
	}

	public String postShare() throws Exception {
		// A non-empty picUrl wins over webUrl. With neither present, a comment is sent with
		// redirectUrl.
		if (!TextUtils.isEmpty(webClient.activity.picUrl)) {
			return webClient.activity.api.addPic(webClient.activity.oauth, "json",
					webClient.activity.content, "127.0.0.1", webClient.activity.picUrl);
		} else if (!TextUtils.isEmpty(webClient.activity.webUrl)) {
			return webClient.activity.api.addPic(webClient.activity.oauth, "json",
					webClient.activity.content, "127.0.0.1", webClient.activity.webUrl);
		} else {
			return webClient.activity.api.comment(webClient.activity.oauth, "json",
					webClient.activity.content, "127.0.0.1", webClient.activity.redirectUrl);
		}
	}
}
