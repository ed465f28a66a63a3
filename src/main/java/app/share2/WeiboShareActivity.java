/*
 * Runs the implicit-grant sign-in page in a web view and leaves the share post to
 * WeiboWebViewClient. onCreate reads the content, the URLs, the key, the secret, the redirect URL
 * and the result handler from the intent extras, builds the OAuthV2 object from them and loads the
 * generated grant URL. The package-private fields are shared with the client and with
 * PostShareCallable, which read and write them directly. pending starts true and is cleared once a
 * response has been reported.
 */
package app.share2;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import com.welveren.util.ShareResultHandler;
import com.tencent.weibo.api.TAPI;
import com.tencent.weibo.oauthv2.OAuthV2;
import com.tencent.weibo.oauthv2.OAuthV2Client;

import web.progress.ProgressWebView;

public class WeiboShareActivity extends Activity {
	private String appKey;
	private String secret;
	OAuthV2 oauth;
	TAPI api;
	String content;
	String response;
	String webUrl;
	boolean pending = true;
	ShareResultHandler resultHandler;
	String picUrl;
	String redirectUrl;
	private ProgressWebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout contentView = new LinearLayout(this);
		webView = new ProgressWebView(this);
		contentView.addView(webView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		setContentView(contentView);
		Bundle data = getIntent().getExtras();
		content = data.getString("content");
		picUrl=data.getString("url");
		webUrl=data.getString("weburl");
		appKey=data.getString("appKey");
		secret=data.getString("secret");
		redirectUrl=data.getString("redirectUrl");
		Log.i("tencent_weibo", "content:" + content);
		Log.i("tencent_weibo", "picUrl:" + picUrl);
		Log.i("tencent_weibo", "weburl:" + webUrl);
		// Whatever is stored under "handler" must be a ShareResultHandler, or this cast throws.
		resultHandler = (ShareResultHandler) data.get("handler");
		// 实例化腾讯微博oauth
		oauth = new OAuthV2(redirectUrl);
		oauth.setClientId(appKey);
		oauth.setClientSecret(secret);
		// The grant URL is built from the redirect URL, client id and secret set just above, so
		// they must be set before this call.
		String url=OAuthV2Client.generateImplicitGrantUrl(oauth);

		WebSettings settings = webView.getSettings();
		webView.setVerticalScrollBarEnabled(false);
		settings.setJavaScriptEnabled(true);
		settings.setUseWideViewPort(true);
		settings.setSupportZoom(true);
		webView.requestFocus();
		webView.loadUrl(url);
		System.out.println(">>>>>>>>>>>>>>" + url.toString());
		WeiboWebViewClient wc = new WeiboWebViewClient(this);
		webView.setWebViewClient(wc);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// onCancel(true) is called on every destroy, including after a reported success, since the
		// client finishes the activity.
		resultHandler.onCancel(true);
		webView.destroy();
	}
}
