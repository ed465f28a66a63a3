/*
 * Drives WeixinShareActivity as a caller does, by putting the share bean, result handler, app
 * config and type into the bundle under "data", and checks the result reported to the handler.
 * WXAPIFactory's installed flag decides whether a request can be sent; tests that set it rely on
 * the @After reset so the next test starts without WeChat. answer plays WeChat's side by
 * relaunching the activity with the intent it started, which is how a success reaches the handler.
 */
package app.share2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import app.util.AppConfigImpl;

import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.welveren.bean.HandlerShareBean;
import com.welveren.util.ShareResultHandler;

import java.awt.image.BufferedImage;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testutil.BackendTest;

/** Shares handed straight to WeixinShareActivity in its "data" bundle. */
public class WeixinShareTest extends BackendTest {

	@After
	public void noWeChat() {
		WXAPIFactory.setWXAppInstalled(false);
	}

	/** The app's share bean, with the link, image URL or extra media that a caller may give. */
	static class Bean extends HandlerShareBean {
		String linkUrl;
		String imageUrl;
		Object extraMedia;

		@Override
		public String getLinkUrl() {
			return linkUrl;
		}

		@Override
		public String getImageUrl() {
			return imageUrl;
		}

		@Override
		public Object getExtraMedia() {
			return extraMedia;
		}
	}

	/** Records the outcome the share reports. */
	static class Outcome extends ShareResultHandler {
		/**
		 * Volatile because the share sets it while the test's waitFor lambda polls it.
		 */
		volatile String result;

		public void onSuccess() {
			result = "success";
		}

		public void onCancel(boolean byHandler) {
			result = "cancel";
		}

		public void onError(String message) {
			result = "error";
		}

		public void onFailure(String message) {
			result = "failure";
		}
	}

	/**
	 * Every bean gets the same title and note, so the tests differ only in link, image or extra
	 * media and in type.
	 */
	private static Outcome share(Bean bean, int type) {
		bean.setTitle("店铺上新");
		bean.setNote("欢迎光临我的店铺");
		Outcome outcome = new Outcome();
		Bundle data = new Bundle();
		data.putParcelable("ShareParameter", bean);
		data.putParcelable("shareResultHandler", outcome);
		data.putSerializable("keyInfo", new AppConfigImpl());
		// The tests pass 0 for the link shares and 1 for the image share.
		data.putInt("type", type);
		// setup runs the whole lifecycle at once, so the share has started before this returns and
		// the outcome may already be set.
		Robolectric.buildActivity(WeixinShareActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				WeixinShareActivity.class).putExtra("data", data)).setup();
		return outcome;
	}

	/** Waits for WeChat's answer to the sent request and passes it to the entry activity. */
	private static void answer() throws Exception {
		final Intent[] reply = new Intent[1];
		// The one-element array lets the lambda keep the intent it found; polling is needed
		// because the send can happen on another thread, as with the image download.
		waitFor(() -> (reply[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
		Robolectric.buildActivity(WeixinShareActivity.class, reply[0]).setup();
	}

	@Test
	public void shareThatIsNotSentReportsFailure() throws Exception {
		// With WeChat not installed nothing can be sent, so failure is reported and the activity's
		// static resultHandler is cleared instead of being kept for a reply.
		final Outcome noWeChat = share(new Bean(), 0);
		waitFor(() -> noWeChat.result != null);
		assertEquals("failure", noWeChat.result);
		assertNull(WeixinShareActivity.resultHandler);

		WXAPIFactory.setWXAppInstalled(true);
		// Extra media alone gives no message to send, so even with WeChat installed the share
		// fails.
		Bean extraOnly = new Bean();
		extraOnly.extraMedia = new Object();
		final Outcome noMessage = share(extraOnly, 0);
		waitFor(() -> noMessage.result != null);
		assertEquals("failure", noMessage.result);
	}

	@Test
	public void linkShareWithoutBitmapIsSent() throws Exception {
		WXAPIFactory.setWXAppInstalled(true);
		Bean bean = new Bean();
		// A link with no bitmap still goes out, and WeChat's answer turns into success.
		bean.linkUrl = server.baseUrl() + "/h5/shop.html";
		Outcome outcome = share(bean, 0);
		answer();
		assertEquals("success", outcome.result);
	}

	@Test
	public void imageUrlShareDownloadsOffTheUiThread() throws Exception {
		// The latch holds the image response back for up to five seconds, so finding nothing
		// served right after share returns proves the download runs off the UI thread.
		final CountDownLatch slowNetwork = new CountDownLatch(1);
		final boolean[] served = new boolean[1];
		HttpServer images = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		images.createContext("/logo.png", exchange -> {
			try {
				slowNetwork.await(5, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
			}
			// served flips only after the latch opens; the body is a 40 by 30 PNG.
			served[0] = true;
			exchange.sendResponseHeaders(200, 0);
			ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", exchange.getResponseBody());
			exchange.close();
		});
		images.start();
		try {
			WXAPIFactory.setWXAppInstalled(true);
			Bean bean = new Bean();
			// The port 0 used above lets the system pick a free port, read back here to build the
			// image URL.
			bean.imageUrl = "http://127.0.0.1:" + images.getAddress().getPort() + "/logo.png";
			Outcome outcome = share(bean, 1);
			assertFalse(served[0]);
			slowNetwork.countDown();
			answer();
			assertEquals("success", outcome.result);
		} finally {
			// Stopping in finally keeps a failed assertion from leaving the image server bound.
			images.stop(0);
		}
	}
}
