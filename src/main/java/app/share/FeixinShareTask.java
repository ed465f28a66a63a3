/*
 * Shares to Feixin by opening a share-page link with ACTION_VIEW. The link is built from the
 * Feixin app key in AppConfig and the fields of a FeixinShareParam. The handler is told of success
 * as soon as the page is launched.
 */
package app.share;

import android.content.Intent;
import android.net.Uri;

import app.config.AppConfig;
import app.config.FeixinShareParam;
import app.config.ShareContent;

import com.welveren.bean.TencentShareBean;
import com.welveren.util.ShareResultHandler;

public class FeixinShareTask extends ShareTask {
	private TencentShareBean shareContent;
	private ShareResultHandler handler;
	private AppConfig config;

	public FeixinShareTask(ShareResultHandler handler, AppConfig config) {
		this.handler = handler;
		this.config = config;
	}

	@Override
	public void share(ShareContent shareParam) {
		// Only a FeixinShareParam carries the page id and page URL that the link needs. Any other
		// ShareContent is reported as an error, and nothing is opened.
		if (shareParam instanceof FeixinShareParam) {
			FeixinShareParam param = (FeixinShareParam) shareParam;
			shareToFeixin(param);
		} else {
			handler.onError("传入参数错误");
		}
	}

	public void shareToFeixin(final FeixinShareParam shareParam) {
		Intent it = new Intent();
		// Every value except the app key is passed through Uri.encode, so spaces, & or = in user
		// text cannot split the query. getUrl() fills both the source and the pic parameters.
		it.setAction(Intent.ACTION_VIEW);
		// 调起手机飞信的分享页面
		it.setData(Uri
				.parse("http://i3.feixin.10086.cn/apps/share/share?appkey="
						+ config.getFeixinAppKey() + "&source="
						+ Uri.encode(shareParam.getUrl()) + "&title="
						+ Uri.encode(shareParam.getTitle()) + "&content="
						+ Uri.encode(shareParam.getText()) + "&pageid="
						+ Uri.encode(shareParam.getPageId()) + "&url="
						+ Uri.encode(shareParam.getPageUrl()) + "&pic="
						+ Uri.encode(shareParam.getUrl())));

		shareParam.getActivity().startActivity(it);

		// This reports success once the activity has started. It means only that the page was
		// launched, not that the user finished sharing.
		handler.onSuccess();
	}
}
