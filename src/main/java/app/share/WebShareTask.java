/*
 * Shares through a web page. It builds a share link from the web app key and share id in AppConfig
 * plus the content's URL-encoded image URL and text, then opens it with ACTION_VIEW. Success is
 * reported as soon as the activity starts, before the user acts on the page.
 */
package app.share;

import android.content.Intent;
import android.net.Uri;

import app.config.AppConfig;
import app.config.ShareContent;

import com.welveren.util.ShareResultHandler;

/**
 * 通过网页分享
 */
public class WebShareTask extends ShareTask {

	private ShareResultHandler handler;
	private AppConfig config;

	public WebShareTask(ShareResultHandler handler, AppConfig config) {
		this.handler = handler;
		this.config = config;
	}

	@Override
	public void share(final ShareContent shareParam) {
		Intent it = new Intent();
		it.setAction(Intent.ACTION_VIEW);
		it.setData(Uri
				.parse("http://app.weibo.10086.cn/apps/share/share.php?app_key="
						+ config.getWebAppKey()
						+ "&share_id="
						+ config.getShareId()
						+ "&share_pic="
						+ Uri.encode(shareParam.getUrl())
						+ "&app_text=" + Uri.encode(shareParam.getText())));

		shareParam.getActivity().startActivity(it);

		handler.onSuccess();
	}

}
