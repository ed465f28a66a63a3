/*
 * Sends content to WeChat through its SDK. share(type, bean, timeline) picks one of eight message
 * kinds by the TYPE_ constants, checks the fields that kind needs, and wraps the matching media
 * object in a WXMediaMessage. It then sends a SendMessageToWX request to either a chat session or
 * the timeline. The IWXAPI is created and registered on the first share and reused after that.
 * Validation errors, a missing or too-old client, and unknown types go to handler.onFailure. The
 * final result comes later through WeixinShareActivity.
 */
package app.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.config.AppConfig;
import app.config.ShareContent;
import app.share2.WeixinShareActivity;

import com.welveren.bean.HandlerShareBean;
import com.welveren.util.ImageUtils;
import com.welveren.util.ShareResultHandler;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXAppExtendObject;
import com.tencent.mm.sdk.openapi.WXImageObject;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXTextObject;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

/**
 * 微信分享任务
 */
public class WeChatShareTask extends ShareTask {

	/**
	 * These values are passed as the type argument of share. They run from 1 to 8, and any other
	 * number reaches the default branch and fails.
	 */
	public final static int TYPE_IMAGE_BITMAP = 1;

	public final static int TYPE_IMAGE_PATH = 2;

	public final static int TYPE_IMAGE_URL = 3;

	public final static int TYPE_TEXT = 4;

	public final static int TYPE_WEBPAGE = 5;

	public final static int TYPE_APP_FILE = 6;

	public final static int TYPE_APP_FILE_DATA = 7;

	public final static int TYPE_APP_DATA = 8;

	/**
	 * Edge length in pixels of the square thumbnails. Scaling ignores aspect ratio, so a 600×300
	 * image becomes 150×150.
	 */
	private static final int THUMB_SIZE = 150;

	/** 分享参数 */
	private ShareContent shareParam;

	/**
	 * Set once by initApi and then kept, so every later share through this task uses the activity
	 * and app id from the first one.
	 */
	private IWXAPI wxApi;

	private ShareResultHandler handler;

	private AppConfig config;

	public WeChatShareTask(ShareResultHandler handler, AppConfig config) {
		this.handler = handler;
		this.config = config;
	}

	/**
	 * The API must be registered with the AppConfig app id before sendReq. The null check means
	 * repeat shares skip both creating and registering it.
	 */
	private void initApi(ShareContent shareParam) {
		if (wxApi == null) {
			wxApi = WXAPIFactory.createWXAPI(shareParam.getActivity(),
					config.getWeChatAppId(), true);
			wxApi.registerApp(config.getWeChatAppId());
		}
	}

	@Override
	public void share(int type, HandlerShareBean shareParameter,
			boolean shareToTimeline) {
		// ShareTask's version is empty, so this call has no effect on the result.
		super.share(type, shareParameter, shareToTimeline);
		initApi(shareParameter);
		// 判断当前版本是否支持分享，返回值为0.表示当前版本不支持
		if (wxApi.getWXAppSupportAPI() > 0) {
			// One request object serves every case. Each successful branch fills its transaction,
			// message and scene before breaking out to the send.
			SendMessageToWX.Req request = new SendMessageToWX.Req();
			switch (type) {
			case TYPE_IMAGE_BITMAP:
				Bitmap bitmap = shareParameter.getBitmap();

				if (bitmap == null) {
					handler.onFailure("分享失败,没有找到分享图片！");
					return;
				}

				WXImageObject imgObj = new WXImageObject(bitmap);
				WXMediaMessage msg = new WXMediaMessage();
				msg.mediaObject = imgObj;

				// The thumbnail is scaled from the original before that original is recycled,
				// because a recycled bitmap can no longer be read.
				Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap,
						THUMB_SIZE, THUMB_SIZE, true);
				bitmap.recycle();
				byte[] thumbData = ImageUtils.compressBitmap(thumbBmp, true);
				msg.thumbData = thumbData;

				request.transaction = buildTransaction("img");
				request.message = msg;
				// When shareToTimeline is true the message goes to the WeChat timeline; when false
				// it goes to a chat session. Every branch below makes the same choice.
				request.scene = shareToTimeline ? SendMessageToWX.Req.WXSceneTimeline
						: SendMessageToWX.Req.WXSceneSession;
				break;

			case TYPE_IMAGE_PATH:
				String imagePath = shareParameter.getImagePath();

				if (TextUtils.isEmpty(imagePath)) {
					handler.onFailure("分享失败,没有找到分享图片的本地路径！");
					return;
				}
				// The file must exist because it is decoded here for the thumbnail, and WeChat is
				// given only its path.
				File file = new File(imagePath);
				if (!file.exists()) {
					handler.onFailure("分享失败,本地图片不存在！");
					return;
				}
				WXImageObject imgObjPath = new WXImageObject();
				imgObjPath.setImagePath(imagePath);

				WXMediaMessage mediaMessage = new WXMediaMessage();
				mediaMessage.mediaObject = imgObjPath;

				Bitmap bitmapPath = BitmapFactory.decodeFile(imagePath);
				Bitmap thumbBmpPath = Bitmap.createScaledBitmap(bitmapPath,
						THUMB_SIZE, THUMB_SIZE, true);
				bitmapPath.recycle();
				byte[] thumbDataPath = ImageUtils.compressBitmap(thumbBmpPath,
						true);
				mediaMessage.thumbData = thumbDataPath;

				request.transaction = buildTransaction("img");
				request.message = mediaMessage;
				request.scene = shareToTimeline ? SendMessageToWX.Req.WXSceneTimeline
						: SendMessageToWX.Req.WXSceneSession;
				break;

			case TYPE_IMAGE_URL:
				String url = shareParameter.getUrl();

				if (TextUtils.isEmpty(url)) {
					handler.onFailure("分享失败,URL为空！");
					return;
				}

				// The whole branch sits in one try, including the network download of the image
				// used for the thumbnail. A malformed URL, an I/O error or an image that fails to
				// decode therefore ends as onFailure with the exception message. The download runs
				// on the calling thread.
				try {
					WXImageObject imgObjUrl = new WXImageObject();
					imgObjUrl.imageUrl = url;

					WXMediaMessage mediaMessageUrl = new WXMediaMessage();
					mediaMessageUrl.mediaObject = imgObjUrl;

					URL u = new URL(url);
					InputStream input = u.openStream();
					Bitmap bitmapUrl = BitmapFactory.decodeStream(input);
					input.close();

					Bitmap thumbBmpUrl = Bitmap.createScaledBitmap(bitmapUrl,
							THUMB_SIZE, THUMB_SIZE, true);
					bitmapUrl.recycle();
					byte[] thumbDataUrl = ImageUtils.compressBitmap(
							thumbBmpUrl, true);
					mediaMessageUrl.thumbData = thumbDataUrl;

					request.transaction = buildTransaction("img");
					request.message = mediaMessageUrl;
					request.scene = shareToTimeline ? SendMessageToWX.Req.WXSceneTimeline
							: SendMessageToWX.Req.WXSceneSession;
				} catch (Exception e) {
					e.printStackTrace();
					handler.onFailure("分享失败,异常信息：" + e.getMessage());
					return;
				}
				break;

			case TYPE_TEXT:
				String text = shareParameter.getText();

				if (TextUtils.isEmpty(text)) {
					handler.onFailure("分享失败,没有找到分享内容！");
					return;
				}

				WXTextObject textObj = new WXTextObject();
				// The text is set both on the text object and as the message description.
				textObj.text = text;

				WXMediaMessage wXMediaMessage = new WXMediaMessage();
				wXMediaMessage.mediaObject = textObj;
				wXMediaMessage.description = text;

				request.transaction = buildTransaction("text");
				request.message = wXMediaMessage;
				request.scene = shareToTimeline ? SendMessageToWX.Req.WXSceneTimeline
						: SendMessageToWX.Req.WXSceneSession;
				break;

			case TYPE_WEBPAGE:
				String webpageUrl = shareParameter.getWebpageUrl();

				if (TextUtils.isEmpty(webpageUrl)) {
					handler.onFailure("分享失败,网页URL为空！");
					return;
				}

				// The title, note and bitmap are checked only for null, so empty strings still
				// pass. Only the URL is tested with isEmpty.
				if (shareParameter.getTitle() == null) {
					handler.onFailure("分享失败,网页标题为空！");
					return;
				}

				if (shareParameter.getNote() == null) {
					handler.onFailure("分享失败,网页描述为空！");
					return;
				}

				if (shareParameter.getBitmap() == null) {
					handler.onFailure("分享失败,网页图标为空！");
					return;
				}

				WXWebpageObject webpage = new WXWebpageObject();
				webpage.webpageUrl = webpageUrl;

				WXMediaMessage message = new WXMediaMessage(webpage);
				message.title = shareParameter.getTitle();// 标题
				System.out
						.println("parameterBean.getShareDescription() ===>"
								+ shareParameter.getNote());
				message.description = shareParameter.getNote();// 描述

				// Unlike the image cases, the icon bitmap is compressed as it is for thumbData,
				// without scaling to THUMB_SIZE.
				Bitmap bitmap1 = shareParameter.getBitmap();
				System.out.println("parameterBean.getShareImage() is null?>>>"
						+ shareParameter.getBitmap() == null ? "yyyyyyyy"
						: "nnnnnnnnnnnnnnn");
				byte[] bArray = ImageUtils.compressBitmap(bitmap1, true);
				System.out.println("bArray is null?>>>>"
						+ bArray == null ? "yyyyyyy" : "nnnnnnnn");
				System.out.println("bArray.length is ====" + bArray.length);
				message.thumbData = bArray;
				request.transaction = buildTransaction("webpage");
				request.message = message;
				request.scene = shareToTimeline ? SendMessageToWX.Req.WXSceneTimeline
						: SendMessageToWX.Req.WXSceneSession;
				break;

			// Sends a file by reference. Only the path is required. Title and text are copied even
			// when null, and the description comes from getText rather than getNote.
			case TYPE_APP_FILE:
				WXAppExtendObject appFileObj = new WXAppExtendObject();
				String filePath = shareParameter.getImagePath();
				if (TextUtils.isEmpty(filePath)) {
					handler.onFailure("分享失败,没有找到分享的本地地址！");
					return;
				}

				appFileObj.filePath = filePath;
				appFileObj.extInfo = shareParameter.getRemark();

				WXMediaMessage appFileMessage = new WXMediaMessage();
				appFileMessage.setThumbImage(ImageUtils.createThumbnail(
						filePath, THUMB_SIZE, THUMB_SIZE, true));
				appFileMessage.title = shareParameter.getTitle();
				appFileMessage.description = shareParameter.getText();
				appFileMessage.mediaObject = appFileObj;

				request.transaction = buildTransaction("appdata");
				request.message = appFileMessage;
				request.scene = shareToTimeline ? SendMessageToWX.Req.WXSceneTimeline
						: SendMessageToWX.Req.WXSceneSession;
				break;

			// Unlike TYPE_APP_FILE, this case puts the file's bytes into fileData, so the content
			// travels inside the message. It also requires a title and note, and uses the note as
			// the description.
			case TYPE_APP_FILE_DATA:
				String filePath2 = shareParameter.getImagePath();
				if (TextUtils.isEmpty(filePath2)) {
					handler.onFailure("分享失败,没有找到分享图片的本地地址！");
					return;
				}

				if (shareParameter.getTitle() == null) {
					handler.onFailure("分享失败,分享标题为空！");
					return;
				}

				if (shareParameter.getNote() == null) {
					handler.onFailure("分享失败,分享描述为空！");
					return;
				}

				WXAppExtendObject appDataObj = new WXAppExtendObject();
				appDataObj.fileData = ImageUtils.readFileBytes(filePath2, 0, -1);
				appDataObj.extInfo = shareParameter.getRemark();

				WXMediaMessage appDataMessage = new WXMediaMessage();
				appDataMessage.setThumbImage(ImageUtils.createThumbnail(
						filePath2, THUMB_SIZE, THUMB_SIZE, true));
				appDataMessage.title = shareParameter.getTitle();
				appDataMessage.description = shareParameter.getNote();
				appDataMessage.mediaObject = appDataObj;

				request.transaction = buildTransaction("appdata");
				request.message = appDataMessage;
				request.scene = shareToTimeline ? SendMessageToWX.Req.WXSceneTimeline
						: SendMessageToWX.Req.WXSceneSession;
				break;

			// Carries no file and no thumbnail. The payload is only the remark in extInfo, plus
			// the required title and note.
			case TYPE_APP_DATA:
				if (shareParameter.getTitle() == null) {
					handler.onFailure("分享失败,分享标题为空！");
					return;
				}

				if (shareParameter.getNote() == null) {
					handler.onFailure("分享失败,分享描述为空！");
					return;
				}

				WXAppExtendObject appDataObj2 = new WXAppExtendObject();
				appDataObj2.extInfo = shareParameter.getRemark();

				WXMediaMessage appDataMessage2 = new WXMediaMessage();
				appDataMessage2.title = shareParameter.getTitle();
				appDataMessage2.description = shareParameter.getNote();
				appDataMessage2.mediaObject = appDataObj2;

				request.transaction = buildTransaction("appdata");
				request.message = appDataMessage2;
				request.scene = shareToTimeline ? SendMessageToWX.Req.WXSceneTimeline
						: SendMessageToWX.Req.WXSceneSession;
				break;

			default:
				handler.onFailure("分享失败,没有找到该分享类型！");
				return;
			}

			// Cases whose validation fails return before this line, so no request is sent for
			// them. WeChat's answer goes to WeixinShareActivity, which reports it to the handler.
			WeixinShareActivity.resultHandler = handler;
			wxApi.sendReq(request);

		} else {
			handler.onFailure("分享失败,没有找到微信客户端！");
		}
	}

	/**
	 * Tags each request with its kind plus the current time in milliseconds. For example, "img" at
	 * time 1234 gives "img1234", and a null type gives just "1234".
	 */
	private String buildTransaction(final String type) {
		return (type == null) ? String.valueOf(System.currentTimeMillis())
				: type + System.currentTimeMillis();
	}

}
