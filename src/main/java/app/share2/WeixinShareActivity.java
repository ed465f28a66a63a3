package app.share2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import app.config.AppConfig;

import com.welveren.bean.HandlerShareBean;
import com.welveren.util.ShareResultHandler;
import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.ShowMessageFromWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXAppExtendObject;
import com.tencent.mm.sdk.openapi.WXImageObject;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXTextObject;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class WeixinShareActivity extends Activity implements IWXAPIEventHandler {
	private IWXAPI api;
	/**
	 * The handler is static so a response reaching a later instance, through onNewIntent or a new
	 * onCreate, can still be reported. It is cleared once a response or a send failure has been
	 * handled. WeChatShareTask sets it for the shares it sends, whose answer starts this
	 * activity as the app's WXEntryActivity.
	 */
	public static ShareResultHandler resultHandler;

	/**
	 * readIntent sets this and registerWeixin reads it, so readIntent must run first.
	 */
	private static String appId = "";

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		TextView contentView = new TextView(this);
		contentView.setText("分享中");
		setContentView(contentView);
		// The return value is ignored. A failed read shows up as an exception while sending, which
		// is caught below.
		readIntent();
		registerWeixin();
		// sendMessage may wait for an image download, so it runs on a worker thread; a failure is
		// reported back on the UI thread.
		new Thread() {
			@Override
			public void run() {
				try {
					// 0: 微信朋友, 1: 微信朋友圈
					switch (shareType) {
					case 0:
						sendMessage(api, 0);
						shareType = -1;
						break;
					case 1:
						sendMessage(api, 1);
						shareType = -1;
						break;
					default:
						break;
					}
				} catch (Exception e) {
					e.printStackTrace();
					// A failed send ends the activity, reports the failure and drops the handler.
					finish();
					runOnUiThread(reportFailure);
				}
			}
		}.start();

	}

	/**
	 * Tells the handler, if one is still waiting, that the share was not sent, and drops it.
	 */
	private final Runnable reportFailure = new Runnable() {
		@Override
		public void run() {
			if (resultHandler != null) {
				resultHandler.onFailure("分享失败");
			}
			resultHandler = null;
		}
	};

	private HandlerShareBean shareParameter;
	/**
	 * readIntent replaces this default. It uses -1 when "type" is missing, and -1 sends nothing.
	 */
	private int shareType = 1;

	private boolean readIntent() {
		try {
			Bundle params = getIntent().getBundleExtra("data");
			shareParameter = params.getParcelable("ShareParameter");
			resultHandler = (ShareResultHandler) params
					.getParcelable("shareResultHandler");
			// Falls back to the handler carried inside the share bean.
			if (resultHandler == null) {
				resultHandler = (ShareResultHandler) shareParameter.getHandler();
			}
			AppConfig appConfig = (AppConfig) params.getSerializable("keyInfo");
			shareType = params.getInt("type", -1);
			appId = appConfig.getWeChatAppId();
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	private void registerWeixin() {
		api = WXAPIFactory.createWXAPI(this, appId, false);
		api.registerApp(appId);
		api.handleIntent(getIntent(), this);
	}

	/**
	 * 根据分享参数构建微信消息并发送
	 * 
	 * @param api
	 *            微信API
	 * @param shareType
	 *            发送到哪里：0（微信朋友）或1（微信朋友圈）
	 * @return 是否发送成功
	 */
	private boolean sendMessage(IWXAPI api, int shareType) {
		// shareParameter must have been set by readIntent.
		Bitmap imageData = shareParameter.getBitmap();
		String path = shareParameter.getImagePath();
		String url = shareParameter.getImageUrl();
		String content = shareParameter.getContent();
		String title = shareParameter.getTitle();
		String webUrl = shareParameter.getWebUrl();
		SendMessageToWX.Req req = null;
		// A link URL takes precedence and becomes a webpage with a thumbnail. Otherwise the first
		// of bitmap, file path, image URL and web URL that is present decides. Plain text is used
		// only when there is no extra media.
		if (TextUtils.isEmpty(shareParameter.getLinkUrl())) {
			if (imageData != null)
				req = buildImageMessage(title, content, imageData);
			else if (!TextUtils.isEmpty(path))
				req = buildImagePathMessage(title, content, path);
			else if (!TextUtils.isEmpty(url))
				req = buildImageUrlMessage(title, content, url, shareType);
			else if (!TextUtils.isEmpty(webUrl))
				req = buildWebpageMessage(title, content, webUrl);
			else if (shareParameter.getExtraMedia() == null)
				req = buildTextMessage(title, shareParameter.getContent());
		} else {
			req = buildWebpageMessageWithThumb(shareParameter.getTitle(),
					shareParameter.getContent(), imageData, shareParameter.getLinkUrl());
		}
		// Type 1 goes to the timeline; any other type goes to a chat session.
		req.scene = shareType == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

		boolean isSuccess = api.sendReq(req);

		Log.i("weixin", "isSuccess:" + isSuccess);
		// The share outcome arrives later through onResp; a request that was not sent gets no
		// answer, so its failure is reported here.
		if (!isSuccess) {
			runOnUiThread(reportFailure);
		}
		finish();
		return isSuccess;

	}

	/**
	 * 当weburl不为空时分享网页信息（无缩略图）
	 * 
	 * @param title
	 *            分享标题
	 * @param content
	 *            分享的文本信息
	 * @param weburl
	 *            分享网页的地址
	 * @return
	 */
	private SendMessageToWX.Req buildWebpageMessage(String title,
			String content, String weburl) {
		WXWebpageObject wpobj = new WXWebpageObject();
		wpobj.webpageUrl = weburl;

		WXMediaMessage message = new WXMediaMessage(wpobj);
		message.title = title;
		message.description = content;

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("webpage");
		req.message = message;
		return req;
	}

	/**
	 * 分享文本信息
	 * 
	 * @param title
	 *            分享标题
	 * @param content
	 *            分享的文本信息
	 * @return
	 */
	private SendMessageToWX.Req buildTextMessage(String title, String content) {
		SendMessageToWX.Req req = new SendMessageToWX.Req();

		WXTextObject textObj = new WXTextObject();
		textObj.text = content;

		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = textObj;
		msg.description = content;
		msg.title = title;

		req.transaction = buildTransaction("text");
		req.message = msg;
		return req;
	}

	/**
	 * 分享网页信息，带缩略图
	 * 
	 * @param title
	 *            分享标题
	 * @param content
	 *            分享的文本信息
	 * @param imageData
	 *            缩略图
	 * @param weburl
	 *            分享网页的地址
	 * @return
	 */
	private SendMessageToWX.Req buildWebpageMessageWithThumb(String title,
			String content, Bitmap imageData, String weburl) {
		// Without imageData the webpage goes without a thumbnail. The thumbnail is scaled to 150 by
		// 150 like the other image shares; only it is recycled, so the caller's bitmap stays usable.
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		WXWebpageObject web = new WXWebpageObject();
		web.webpageUrl = weburl;

		WXMediaMessage webMsg = new WXMediaMessage(web);
		webMsg.title = title;
		webMsg.description = content;
		if (imageData != null)
			webMsg.thumbData = compressBitmap(
					Bitmap.createScaledBitmap(imageData, 150, 150, false), true);

		req.transaction = buildTransaction("webpage");
		req.message = webMsg;
		return req;
	}

	/**
	 * 分享应用数据，分享的图片要转化为字节数组
	 * 
	 * @param title
	 *            分享标题
	 * @param content
	 *            分享的文本信息
	 * @param bmp
	 *            分享的图片资源
	 * @return
	 */
	private SendMessageToWX.Req buildAppDataMessage(String title,
			String content, Bitmap bmp) {
		SendMessageToWX.Req req = new SendMessageToWX.Req();

		WXAppExtendObject appdata = new WXAppExtendObject();
		WXMediaMessage appMsg = new WXMediaMessage();
		byte[] buffer = compressBitmap(bmp, false);
		appdata.fileData = buffer;

		Bitmap thumb = Bitmap.createScaledBitmap(bmp, 150, 150, false);
		appMsg.setThumbImage(thumb);
		appMsg.title = title;
		appMsg.description = content;
		appMsg.mediaObject = appdata;
		req.transaction = buildTransaction("appdata");
		req.message = appMsg;
		return req;
	}

	/**
	 * 分享图片的数据
	 * 
	 * @param title
	 *            分享标题
	 * @param content
	 *            分享的文本信息
	 * @param bmp
	 *            分享的图片数据
	 * @return
	 */
	private SendMessageToWX.Req buildImageMessage(String title,
			String content, Bitmap bmp) {
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("img"); // 自动生成

		WXImageObject imgObj = new WXImageObject(bmp);

		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = imgObj;

		// The thumbnail is scaled to 150 by 150 regardless of aspect ratio. Only the thumbnail is
		// recycled; bmp stays usable.
		Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, false);
		msg.thumbData = compressBitmap(thumbBmp, false);
		msg.description = content;
		msg.title = title;
		thumbBmp.recycle();

		req.message = msg;
		return req;
	}

	/**
	 * 分享图片的网址
	 * 
	 * @param title
	 *            分享标题
	 * @param content
	 *            分享的文本信息
	 * @param url
	 *            分享的图片的地址资源 图片尽量不要太大，否则可能无法获取其缩略图
	 * @return
	 */
	private SendMessageToWX.Req buildImageUrlMessage(String title,
			String content, String url, int shareType) {

		WXImageObject imgObj = new WXImageObject();
		imgObj.imageUrl = url;

		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = imgObj;
		msg.description = content;
		msg.title = title;
		
		try {
			// The download runs on a pool thread, but get() waits for it. This method therefore
			// blocks until the image arrives or the download fails; onCreate runs it off the UI thread.
			ExecutorService service = Executors.newCachedThreadPool();
			BitmapDownloadCallable task = new BitmapDownloadCallable(this,url);
			Future<Bitmap> future = service.submit(task);
			service.shutdown();
			Bitmap bitmap = null;
			if (future != null) {
				bitmap = future.get();
			}
			if (bitmap != null) {
				// Any type other than 0 resends the downloaded pixels as image data. Type 0 keeps
				// the URL and adds only a thumbnail.
				if (shareType != 0) {
					return buildImageMessage(title, content, bitmap);
				} else {
					Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150,
							150, false);
					// The full bitmap is released once the thumbnail exists.
					bitmap.recycle();
					msg.thumbData = compressBitmap(thumbBmp, false);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// If the download fails or cannot be decoded, the URL image is still sent, just without a
		// thumbnail.
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("img");
		req.message = msg;
		return req;
	}

	/**
	 * 分享本地图片的文件路径
	 * 
	 * @param title
	 *            分享标题
	 * @param content
	 *            分享的文本信息
	 * @param path
	 *            分享的图片地址路径
	 * @return
	 */
	private SendMessageToWX.Req buildImagePathMessage(String title,
			String content, String path) {

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("img");

		WXImageObject imgObj = new WXImageObject();
		imgObj.imagePath = path;
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = imgObj;

		msg.description = content;
		msg.title = title;
		req.message = msg;
		return req;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		// Passes the returning intent on so that onReq or onResp fires.
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		switch (req.getType()) {
		case 3: // COMMAND_GETMESSAGE_FROM_WX
			Toast.makeText(this, "onReq:COMMAND_GETMESSAGE_FROM_WX",
					Toast.LENGTH_LONG).show();
			break;
		case 4: // COMMAND_SHOWMESSAGE_FROM_WX
			showMessageFromWx((ShowMessageFromWX.Req) req);
			break;
		default:
			break;
		}
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.i("sharekit_weixin", "resp.errCode:" + resp.errCode);
		try {
			// Code 0 succeeds; -2 and unknown codes cancel; -4 fails with a refusal message.
			// Exceptions are swallowed, including those from a handler that has already been
			// cleared.
			switch (resp.errCode) {
			case 0: // ERR_OK
				resultHandler.onSuccess();
				break;
			case -2: // ERR_USER_CANCEL
				resultHandler.onCancel(false);
				break;
			case -4: // ERR_AUTH_DENIED
				// 权限不足
				// 分享被拒绝
				resultHandler.onFailure("分享被拒绝");
				break;
			default:
				resultHandler.onCancel(false);
				break;
			}
		} catch (Exception e) {

		}
		// The handler is cleared so a later response cannot report again for this share.
		resultHandler = null;
		finish();
	}

	private void showMessageFromWx(ShowMessageFromWX.Req req) {
		// The message must carry a WXAppExtendObject, otherwise the cast below throws.
		WXMediaMessage wxMsg = req.message;

		// 获取它的附加消息 自定义消息
		WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;

		// 在这里处理来自微信的消息
		StringBuffer msg = new StringBuffer(); // 组织一个待提示的消息字符串
		msg.append("description: ");
		msg.append(wxMsg.description);
		msg.append("\n");
		msg.append("extInfo: ");
		msg.append(obj.extInfo);
		msg.append("\n");
		msg.append("filePath: ");
		msg.append(obj.filePath);
		Toast.makeText(this, msg.toString(), Toast.LENGTH_LONG).show();
	}

	private String buildTransaction(final String type) {
		// The current millisecond count is appended to the type. For example, "img" at 1234 gives
		// "img1234"; a null type gives just the number.
		return (type == null) ? String.valueOf(System.currentTimeMillis())
				: type + System.currentTimeMillis();
	}

	/**
	 * 将图片压缩为JPEG字节数组
	 * 
	 * @param recycle
	 *            压缩后是否回收图片
	 */
	public static byte[] compressBitmap(Bitmap bmp, boolean recycle) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		// The bitmap is compressed to JPEG at quality 100. When recycle is true, bmp is recycled
		// only after compress has read it.
		bmp.compress(Bitmap.CompressFormat.JPEG, 100, os);
		if (recycle) {
			bmp.recycle();
		}
		byte[] result = os.toByteArray();
		try {
			os.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
