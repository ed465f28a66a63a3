/*
 * Checks that the Feixin and web share tasks put a share's title, text and URL into the launch URI
 * whole, using text with spaces, ampersands, equals and hash signs that would split or cut the
 * query unless each value is encoded. The handler ignores every outcome because only the data of
 * the started intent is inspected.
 */
package app.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;

import app.util.AppConfigImpl;

import com.welveren.bean.TencentShareBean;
import com.welveren.util.ShareResultHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareTasksTest {

	private final ShareResultHandler handler = new ShareResultHandler() {
		@Override
		public void onSuccess() {
		}

		@Override
		public void onCancel(boolean byHandler) {
		}

		@Override
		public void onError(String message) {
		}

		@Override
		public void onFailure(String message) {
		}
	};

	/**
	 * A real activity set up by Robolectric, so intents it starts can be read back from its
	 * shadow.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	private TencentShareBean bean(String title, String text, String url) {
		TencentShareBean bean = new TencentShareBean();
		bean.setActivity(activity);
		bean.setTitle(title);
		bean.setText(text);
		bean.setUrl(url);
		return bean;
	}

	@Test
	public void feixinAndWebShareLinksCarryTitleTextAndUrlWhole() {
		TencentShareBean bean = bean("店铺 上新 & 优惠", "满100=减20 #今天", "http://h5.shop.example/logo.png?id=1&s=2");
		// The Feixin link maps title to title, text to content and the URL to pic.
		ShareTaskFactory.getInstance(new AppConfigImpl()).createFeixinTask(handler).share(bean);
		Uri feixin = shadowOf(activity).getNextStartedActivity().getData();
		assertEquals(bean.getTitle(), feixin.getQueryParameter("title"));
		assertEquals(bean.getText(), feixin.getQueryParameter("content"));
		assertEquals(bean.getUrl(), feixin.getQueryParameter("pic"));

		// The web link carries text as app_text and the URL as share_pic; its title is not
		// checked.
		new WebShareTask(handler, new AppConfigImpl()).share(bean);
		Uri web = shadowOf(activity).getNextStartedActivity().getData();
		assertEquals(bean.getText(), web.getQueryParameter("app_text"));
		assertEquals(bean.getUrl(), web.getQueryParameter("share_pic"));
	}
}
