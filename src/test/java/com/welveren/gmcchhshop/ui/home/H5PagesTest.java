/*
 * Covers the H5 page screens, WapActivity and SkipWapActivity, with their WebView shadowed by
 * Robolectric: which URL is loaded, the share menu and its targets, the JavaScript bridge, image
 * upload through the file chooser, error-page handling and receiver cleanup. Every test starts
 * with an open session, and WXAPIFactory's installed flag is reset afterwards so one test's
 * setting cannot leak into the next. Share flows need onPageFinished to run first, which
 * pageFinished does by hand because the shadow WebView does not load pages itself.
 */
package com.welveren.gmcchhshop.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.share2.WeixinShareActivity;

import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.weibo.sdk.android.api.util.Util;
import com.welveren.gmcchhshop.R;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testutil.BackendTest;

public class H5PagesTest extends BackendTest {

	@Before
	public void session() throws Exception {
		openSession("13800138000");
	}

	@After
	public void noWeChat() {
		WXAPIFactory.setWXAppInstalled(false);
	}

	/**
	 * Pages come from the test backend, so their URLs depend on its base URL.
	 */
	private static String page(String path) {
		return server.baseUrl() + path;
	}

	private static Intent wapIntent(String url) {
		return new Intent(RuntimeEnvironment.getApplication(), WapActivity.class)
				.putExtra(WapActivity.WAP_URL_EXTRA, url).putExtra(WapActivity.NEED_SHARE, true);
	}

	private static void pageFinished(WapActivity wap) {
		// Finishes the last loaded URL through the activity's own WebViewClient, as a real load
		// would.
		shadowOf(wap.webView).getWebViewClient().onPageFinished(wap.webView, shadowOf(wap.webView).getLastLoadedUrl());
	}

	/** Loads the page, lets it finish, taps share and waits for the share menu. */
	private static Dialog openShareMenu(WapActivity wap) throws Exception {
		pageFinished(wap);
		wap.shareButton.performClick();
		// The menu appears only after the share info request answers, so the dialog is awaited.
		waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void shopButtonOpensShopPageFromItsChannel() throws Exception {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.main_shop_btn).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(SkipWapActivity.class.getName(), next.getComponent().getClassName());

		SkipWapActivity shop = Robolectric.buildActivity(SkipWapActivity.class, next).setup().get();
		// The shop screen loads the shop page and shows its title.
		waitFor(() -> page("/h5/shop.html").equals(shadowOf(shop.webView).getLastLoadedUrl()));
		assertEquals("我的店铺", shop.titleView.getText().toString());
	}

	@Test
	public void wapPageLoadsByUrlOrTypeAndSharesToTencentWeiboWithSavedToken() throws Exception {
		WapActivity byType = Robolectric.buildActivity(WapActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), WapActivity.class).putExtra("type", "2")).setup().get();
		waitFor(() -> page("/h5/notice.html").equals(shadowOf(byType.webView).getLastLoadedUrl()));

		WapActivity wap = Robolectric.buildActivity(WapActivity.class, wapIntent(page("/h5/shop.html"))).setup().get();
		assertEquals(page("/h5/shop.html"), shadowOf(wap.webView).getLastLoadedUrl());
		// signed in to Tencent Weibo a minute ago: the saved token is used, no sign-in again
		Util.saveSharePersistent(wap, "ACCESS_TOKEN", "token-1");
		// The saved authorize time is in seconds, 60 seconds back, so the token counts as fresh.
		Util.saveSharePersistent(wap, "AUTHORIZETIME", String.valueOf(System.currentTimeMillis() / 1000 - 60));
		openShareMenu(wap).findViewById(R.id.ivTencent).performClick();
		// Sharing with a fresh token succeeds without starting a sign-in activity and uses the
		// page's share title.
		assertEquals("分享成功!", ShadowToast.getTextOfLatestToast());
		assertEquals("欢迎光临我的店铺", wap.shareTitle);
		assertNull(shadowOf(wap).getNextStartedActivity());

		openShareMenu(wap).findViewById(R.id.ivSina).performClick();
		// This target only toasts that it is not yet available.
		assertEquals("该功能正在努力建设中！！！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void weChatShareFailsUntilWeChatIsInstalled() throws Exception {
		WapActivity wap = Robolectric.buildActivity(WapActivity.class, wapIntent(page("/h5/shop.html"))).setup().get();
		openShareMenu(wap).findViewById(R.id.ivMicroChannel).performClick();
		// With the app reported as missing, sharing toasts a failure and nothing is started.
		assertEquals("分享失败!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

		WXAPIFactory.setWXAppInstalled(true);
		// Once installed, sharing to moments starts the app's WXEntryActivity.
		openShareMenu(wap).findViewById(R.id.ivCircleFriends).performClick();
		assertEquals("com.welveren.gmcchhshop.wxapi.WXEntryActivity",
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void shareInfoErrorReplyOpensNoMenu() throws Exception {
		WapActivity wap = Robolectric.buildActivity(WapActivity.class, wapIntent(page("/h5/notice.html"))).setup().get();
		pageFinished(wap);
		wap.shareButton.performClick();
		// Nothing can be awaited here, so the test waits 1.5 seconds and then checks that no menu
		// appeared.
		final long end = System.currentTimeMillis() + 1500;
		waitFor(() -> System.currentTimeMillis() > end);
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void jsBridgeSharesToWeChatMomentsAndComposesSms() throws Exception {
		WXAPIFactory.setWXAppInstalled(true);
		SkipWapActivity skip = Robolectric.buildActivity(SkipWapActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), SkipWapActivity.class)
						.putExtra(SkipWapActivity.EXTRA_JUDGE_LOGIN, false)
						.putExtra(SkipWapActivity.EXTRA_WAP_URL, page("/h5/shop.html"))).setup().get();
		SkipWapActivity.JsInterface bridge = (SkipWapActivity.JsInterface) shadowOf(skip.webView)
				.getJavascriptInterface("welveren");
		// Message type 3 carries the share fields as JSON and should end in WXEntryActivity.
		bridge.postMessage(3, "{\"shareTitle\":\"店铺上新\",\"imgUrl\":\"" + page("/h5/logo.png")
				+ "\",\"shareUrl\":\"" + page("/h5/shop.html") + "\"}");
		final Intent[] answer = new Intent[1];
		// The lambda stores the intent it polls, so the same intent is not consumed twice.
		waitFor(() -> (answer[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
		assertEquals("com.welveren.gmcchhshop.wxapi.WXEntryActivity", answer[0].getComponent().getClassName());
		Robolectric.buildActivity(WeixinShareActivity.class, answer[0]).setup();
		assertEquals("分享成功!", ShadowToast.getTextOfLatestToast());

		// This service name asks for an SMS; the reply opens the composer to the receiver with the
		// command as body.
		bridge.handleJsonCommand("{\"servicename\":\"GMCCJS_307_002_001_001\",\"reqData\":{\"receiver\":\"10086\",\"command\":\"CXYE\"}}");
		Intent sms = shadowOf(skip).getNextStartedActivity();
		assertEquals(Uri.parse("smsto:10086"), sms.getData());
		assertEquals("CXYE", sms.getStringExtra("sms_body"));
	}

	@Test
	public void uploadTakesPngOrJpgCompressedAndRefusesOtherTypes() throws Exception {
		SkipWapActivity skip = Robolectric.buildActivity(SkipWapActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), SkipWapActivity.class)
						.putExtra(SkipWapActivity.EXTRA_JUDGE_LOGIN, false)
						.putExtra(SkipWapActivity.EXTRA_WAP_URL, page("/h5/shop.html"))).setup().get();
		File png = new File(Environment.getExternalStorageDirectory(), "photo.png");
		// Writes a real 40x30 PNG so it can be compressed to a JPEG under gmcchh/temp.
		ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
		assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "gmcchh/temp/compress.jpg")),
				upload(skip, png.getPath()));
		assertTrue(new File(Environment.getExternalStorageDirectory(), "gmcchh/temp/compress.jpg").exists());

		// A .gif is refused: the page receives null and a format toast is shown.
		assertNull(upload(skip, "/sdcard/Pictures/anim.gif"));
		assertEquals("上传的图片仅支持png、jpeg或jpg格式", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void startPageServingAnErrorPageIsNotReloadedOverAndOver() throws Exception {
		WapActivity wap = Robolectric.buildActivity(WapActivity.class, wapIntent(page("/h5/shop.html"))).setup().get();
		// Robolectric's WebView titles a page with its url: this entry stands for the start page's "400 Bad Request"
		shadowOf(wap.webView).pushEntryToHistory("400 Bad Request");
		shadowOf(wap.webView).getWebViewClient().onPageFinished(wap.webView, page("/h5/shop.html"));
		assertEquals("400 Bad Request", wap.webView.getUrl());
	}

	@Test
	public void skipWapPagesWithAndWithoutPopupEachUnregisterTheirOwnReceiverAndPassVolumeKeysOn() {
		Intent plain = new Intent(RuntimeEnvironment.getApplication(), SkipWapActivity.class)
				.putExtra(SkipWapActivity.EXTRA_JUDGE_LOGIN, false).putExtra(SkipWapActivity.EXTRA_WAP_URL, page("/h5/shop.html"));
		ActivityController<SkipWapActivity> first = Robolectric.buildActivity(SkipWapActivity.class, plain).setup();
		ActivityController<SkipWapActivity> second = Robolectric.buildActivity(SkipWapActivity.class,
				new Intent(plain).putExtra(SkipWapActivity.EXTRA_NEED_POPWINDOW, true)).setup();
		// Volume keys are not consumed, so onKeyDown returns false.
		assertFalse(first.get().onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		first.destroy();
		second.destroy();
		// After both screens are destroyed no receiver for the login-success action is left,
		// whether or not the popup was used.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication())
				.getReceiversForIntent(new Intent("com.welveren.gmcchh.LOGIN_SUCCESS")).isEmpty());
	}

	@Test
	public void wapPageUploadReceivesThePickedImage() throws Exception {
		WapActivity wap = Robolectric.buildActivity(WapActivity.class, wapIntent(page("/h5/shop.html"))).setup().get();
		// Uri.EMPTY tells "nothing received" apart from a null delivered by the page.
		final Uri[] received = { Uri.EMPTY };
		((WapActivity.WapChromeClient) shadowOf(wap.webView).getWebChromeClient()).openFileChooser(value -> received[0] = value);
		Uri picked = Uri.parse("content://gallery/picked/8");
		// Replies to the chooser the screen started with a picked URI, which must reach the page's
		// callback as it is.
		shadowOf(wap).receiveResult(shadowOf(wap).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
				new Intent().setData(picked));
		assertEquals(picked, received[0]);
	}

	/** Picks the file at path in the page's upload field; returns what the page receives. */
	private static Uri upload(SkipWapActivity skip, final String path) {
		final Uri[] received = { Uri.EMPTY };
		WebView webView = skip.webView;
		((SkipWapActivity.WapChromeClient) shadowOf(webView).getWebChromeClient())
				.openFileChooser(value -> received[0] = value);
		Intent chooser = shadowOf(skip).getNextStartedActivityForResult().intent;
		Uri picked = Uri.parse("content://gallery/picked/7");
		shadowOf(skip.getContentResolver()).setCursor(picked, new BaseCursor() {
			@Override
			public int getColumnIndexOrThrow(String column) {
				return 0;
			}

			@Override
			public boolean moveToFirst() {
				return true;
			}

			@Override
			public String getString(int column) {
				return path;
			}

			@Override
			public void close() {
			}
		});
		// The result goes to the chooser intent the screen itself started, so the screen's own
		// result handling runs.
		shadowOf(skip).receiveResult(chooser, android.app.Activity.RESULT_OK, new Intent().setData(picked));
		return received[0];
	}
}
