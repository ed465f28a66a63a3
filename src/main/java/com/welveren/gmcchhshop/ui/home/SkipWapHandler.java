/*
 * Runs web work for SkipWapActivity on the handler's thread, chosen by msg.what. 0 calls the
 * page's appCallback with a string, 1 loads a URL, 2 starts a share from JSON, and other codes do
 * nothing.
 */
package com.welveren.gmcchhshop.ui.home;

import android.os.Handler;
import android.os.Message;

import org.json.JSONObject;

/**
 * 跳转网页处理器
 */
class SkipWapHandler extends Handler {

	final SkipWapActivity activity;

	SkipWapHandler(SkipWapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0: // 直接调用js
			String message = (String) msg.obj;

			// JSONObject.quote makes an escaped, quoted JS string literal. % becomes %25 because a
			// javascript: URL is percent-decoded before it runs, so "50%" reaches the page
			// unchanged.
			activity.webView.loadUrl("javascript:appCallback(" + JSONObject.quote(message).replace("%", "%25") + ")");
			break;
		case 1: // 加载url
			String url = (String) msg.obj;
			activity.webView.loadUrl(url);
			break;
		case 2: // 分享到第三方平台
			// arg1 carries the share type and obj carries the JSON text.
			int shareType = msg.arg1;
			String json = (String) msg.obj;
			activity.shareFromJson(shareType, json);
			break;
		default:
			break;
		}
	}

}
