/*
 * Watches page loads for a URL that carries access_token. When one appears, it parses the token
 * into the activity's OAuthV2. If the status is then 0, it creates a TAPI and posts the share on a
 * single-thread executor. A second task on that executor runs after the post and hands a report to
 * the UI thread. The report reads the response, calls the handler, shuts the connection down on a
 * separate thread and finishes the activity.
 */
package app.share2;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tencent.weibo.api.TAPI;
import com.tencent.weibo.oauthv2.OAuthV2Client;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

class WeiboWebViewClient extends WebViewClient {

	final WeiboShareActivity activity;

	WeiboWebViewClient(WeiboShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		System.out.println("11111111111111111");
		if (url.indexOf("access_token=") != -1) {
			System.out.println("222222222222222");
			// The substring starts at the key itself. For example,
			// "x#access_token=abc&expires_in=1" yields "access_token=abc&expires_in=1".
			String token = url.substring(url.indexOf("access_token="));
			OAuthV2Client.parseAccessTokenAndOpenId(token, activity.oauth);
			System.out.println("333333333333333333");

			if (activity.oauth.getStatus() == 0) {
				activity.api = new TAPI("2.a");
				System.out.println("44444444444444");
				final ExecutorService service = Executors
						.newSingleThreadExecutor();
				PostShareCallable task = new PostShareCallable(this);
				// When pending is already false nothing is posted and future stays null. The
				// report then skips straight to shutdown and finish.
				final Future<String> future = activity.pending ? service
						.submit(task) : null;
				// The report runs on the UI thread after the post: the pool's one thread hands it
				// over once the post has returned, so onPageStarted never waits for the network.
				final Runnable report = new Runnable() {
					@Override
					public void run() {
						try {
							if (activity.pending) {
								System.out.println("555555555555555");
								// The post has returned by now, so get() does not block.
								if (future != null) {
									activity.response = future.get();
								}
								// The outcome is judged by substring: "ret":0 is a success; "ret"
								// 1, 4 or 5 pass the raw response; anything else is prefixed with
								// "lose".
								if (activity.response.contains("\"ret\":0")) {
									activity.resultHandler.onSuccess();
								} else if (activity.response.contains("\"ret\":1")|| activity.response.contains("\"ret\":4")|| activity.response.contains("\"ret\":5")) {
									activity.resultHandler.onFailure("" + activity.response);
								} else {
									activity.resultHandler.onFailure("lose "+ activity.response);
								}
								activity.pending = false;
							}
						} catch (Exception e) {
							// A failed get or a null response lands here and is reported through
							// onError, with an empty string when there is no message.
							e.printStackTrace();
							activity.resultHandler.onError(e.getMessage() != null ? e.getMessage(): "");
						}
						// Shutdown and finish run whether or not the report succeeded.
						ConnectionShutdownThread thread = new ConnectionShutdownThread(
								WeiboWebViewClient.this);
						thread.start();
						activity.finish();
					}
				};
				service.execute(new Runnable() {
					@Override
					public void run() {
						activity.runOnUiThread(report);
					}
				});
				// shutdown still lets the queued post and hand-off run, then ends the thread.
				service.shutdown();
			}
			view.destroyDrawingCache();
		}
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
	}
}
