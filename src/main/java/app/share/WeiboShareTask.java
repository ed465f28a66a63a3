/*
 * Posts content to Sina Weibo by one of two routes. share() loads any saved token, sets up the
 * Weibo SDK API and attaches a response listener to the activity's intent. If the Weibo client is
 * installed and supports the SDK, the content goes to the client as a multi-message. Otherwise the
 * user goes through web OAuth, where WeiboAuthCallback starts AuthTokenThread to get and save a
 * token and then call uploadStatus, which posts straight to the REST API. shareParam, accessToken
 * and handler are package-visible because AuthTokenThread uses them through outer.
 */
package app.share;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.config.AppConfig;
import app.config.ShareContent;

import com.welveren.bean.WeiboTokenBean;
import com.welveren.util.AccessTokenKeeper;
import com.welveren.util.ShareResultHandler;
import com.sina.weibo.sdk.WeiboSDK;
import com.sina.weibo.sdk.api.BaseResponse;
import com.sina.weibo.sdk.api.IWeiboAPI;
import com.sina.weibo.sdk.api.IWeiboHandler;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.Weibo;
import com.weibo.sdk.android.WeiboAuthListener;
import com.weibo.sdk.android.WeiboDialogError;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.WeiboParameters;
import com.weibo.sdk.android.net.HttpManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享到新浪微博
 */
public class WeiboShareTask extends ShareTask {

    private IWeiboAPI weiboApi = null;

    /**
     * SSO授权认证实例
     */
    private Weibo weibo;
    /**
     * Set at the start of share and read by AuthTokenThread when it calls uploadStatus, so share
     * must run before the auth callback can fire.
     */
    ShareContent shareParam;

    /**
     * First loaded from AccessTokenKeeper in share. It is replaced by AuthTokenThread after web
     * authorization, and uploadStatus reads it for the request.
     */
    Oauth2AccessToken accessToken;

    ShareResultHandler handler;

    private AppConfig config;

    public WeiboShareTask(ShareResultHandler handler, AppConfig config) {
        this.handler = handler;
        this.config = config;
    }

    @Override
    public void share(final ShareContent shareParam) {
        this.shareParam = shareParam;
        Log.i("weibo", "开始授权");
        accessToken = AccessTokenKeeper.readAccessToken(shareParam.getActivity());

        weiboApi = WeiboSDK.createWeiboAPI(shareParam.getActivity(), config.getAppKey());
        weiboApi.responseListener(shareParam.getActivity().getIntent(), new WeiboResponseHandler());
        weiboApi.registerApp();

        // Without the client, web authorization is the only route, and the post then goes through
        // uploadStatus instead of the client.
        if (weiboApi.isWeiboAppInstalled()) {
            shareOrAuthorize(shareParam);
        } else {
            weibo = Weibo.getInstance(config.getAppKey(), config.getRedirectUrl(), null);
            weibo.anthorize(shareParam.getActivity(), new WeiboAuthCallback());
        }
    }

    /**
     * Picks one endpoint. A non-empty image path uploads the file; otherwise a non-empty URL goes
     * to upload_url_text with a url parameter; otherwise the text is posted alone. When both a
     * path and a URL are set, only the image is posted. The HTTP calls block the calling thread,
     * which on the OAuth route is AuthTokenThread.
     */
    final void uploadStatus(final ShareContent shareParam) {
        try {
            String text = shareParam.getText();
            WeiboParameters params = new WeiboParameters();
            params.add("access_token", accessToken.getToken() + "");
            params.add("status", text);
            params.add("pic", "");
            String rlt = "";
            if (!TextUtils.isEmpty(shareParam.getImagePath())) {// 带图片的
                rlt = HttpManager.openUrl("https://upload.api.weibo.com/2/statuses/upload.json", "POST", params, shareParam.getImagePath());
            } else if (!TextUtils.isEmpty(shareParam.getUrl())) {// 带网址的
                params.add("url", shareParam.getUrl());// 分享网址
                rlt = HttpManager.openUrl("https://upload.api.weibo.com/2/statuses/upload_url_text.json", "POST", params, null);

            } else {// 纯文本的
                if (!TextUtils.isEmpty(shareParam.getUrl())) {
                    // 一起有的时候，将网址也写到内容后面
                    params.add("status", URLEncoder.encode(text + shareParam.getUrl(), "UTF-8"));
                }
                rlt = HttpManager.openUrl("https://upload.api.weibo.com/2/statuses/update.json", "POST", params, null);

            }
            Log.i("weibo", "json" + rlt);
            // An empty reply counts as failure. Any non-empty body, whatever its JSON says, is
            // reported as success.
            if (TextUtils.isEmpty(rlt)) {
                handler.onFailure("字数过多，请重新编辑。");
            } else {
                handler.onSuccess();
            }

        } catch (WeiboException e) {
            Log.i("weibo", e != null ? e.getMessage() : "");
            handler.onError(e != null ? e.getMessage() : "");
        } catch (UnsupportedEncodingException e) {
            Log.i("weibo", e != null ? e.getMessage() : "");
            handler.onError(e != null ? e.getMessage() : "");
        }

    }

    /**
     * 微博认证授权回调类。
     */
    class WeiboAuthCallback implements WeiboAuthListener {

        /** 外部实例，供授权线程访问 */
        final WeiboShareTask outer = WeiboShareTask.this;

        @Override
        public void onComplete(Bundle values) {

            Log.i("weibo", "启动线程");

            // The token exchange needs network I/O, so it runs on a new thread. This callback
            // returns at once, and the later results reach handler from that thread.
            new AuthTokenThread(this, values).start();
        }

        @Override
        public void onError(WeiboDialogError e) {
            handler.onError(e.getMessage());
        }

        @Override
        public void onCancel() {
            handler.onCancel(false);

        }

        @Override
        public void onWeiboException(WeiboException e) {
            handler.onError(e.getMessage());
        }

    }

    /**
     * 根据code获取token
     */
    Oauth2AccessToken fetchAccessToken(final String code) throws WeiboException, JSONException {
        // Exchanges the authorization code for a token by POSTing the app key, secret, code and
        // redirect URL. A null or empty reply gives null. A reply without any of the four keys
        // makes getString throw a JSONException. Only the token and expires_in go into the result;
        // remind_in and uid are read into the bean and then dropped.
        WeiboParameters params = new WeiboParameters();
        params.add("client_id", config.getAppKey());
        params.add("client_secret", config.getAppSecret());
        params.add("grant_type", "authorization_code");
        params.add("code", code);
        params.add("redirect_uri", config.getRedirectUrl());
        String rl = HttpManager.openUrl("https://api.weibo.com/oauth2/access_token", "POST", params, "");

        Oauth2AccessToken accessToken = null;

        if (rl != null && !rl.equals("")) {
            JSONObject obj = new JSONObject(rl);
            WeiboTokenBean data = new WeiboTokenBean();
            data.setAccessToken(obj.getString("access_token"));
            data.setExpiresIn(obj.getString("expires_in"));
            data.setRemindIn(obj.getString("remind_in"));
            data.setUid(obj.getString("uid"));
            accessToken = new Oauth2AccessToken(data.getAccessToken(), data.getExpiresIn());
        }

        return accessToken;
    }

    /**
     * Turns the client's errCode into a handler call. Codes other than 0, 1 and 2 fall to default
     * and leave the handler without any callback.
     */
    class WeiboResponseHandler implements IWeiboHandler.Response {

        @Override
        public void onResponse(BaseResponse response) {
            switch (response.errCode) {
            case 0:// 成功

                handler.onSuccess();
                Log.i("weibo", "成功");
                break;
            case 1:// 取消
                handler.onCancel(false);
                Log.i("weibo", "用户取消");
                break;
            case 2:// 失败
                handler.onFailure(response.errMsg + "");
                Log.i("weibo", "失败" + response.errMsg);
                break;
            default:
                break;
            }
        }

    }

    /**
     * 分享
     */
    private void shareOrAuthorize(final ShareContent shareParam) {
        // 判断当前的微博版本是否支持分享
        if (weiboApi.isWeiboAppSupportAPI()) {
            handler.onCancel(false);
            sendMultiMessage(shareParam);
        } else {
            Log.e(getClass().getName(), "当前微博版本不支持SDK分享");
            // A client too old for SDK sharing falls back to the same web OAuth route used when no
            // client is installed.
            weibo = Weibo.getInstance(config.getAppKey(), config.getRedirectUrl(), null);
            weibo.anthorize(shareParam.getActivity(), new WeiboAuthCallback());
        }
    }

    /**
     * Always attaches one text object and one image object, even when no URL, bitmap or path is
     * set. When a bitmap and a path are both present, both are set on the image object.
     */
    private void sendMultiMessage(final ShareContent shareParam) {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

        TextObject textObject = new TextObject();
        textObject.text = shareParam.getText();
        weiboMessage.textObject = textObject;

        ImageObject imageObject = new ImageObject();
        if (!TextUtils.isEmpty(shareParam.getUrl())) {
            imageObject.actionUrl = shareParam.getUrl();
        }

        if (shareParam.getBitmap() != null) {
            imageObject.setImageObject(shareParam.getBitmap());
        }

        if (!TextUtils.isEmpty(shareParam.getImagePath())) {
            imageObject.imagePath = shareParam.getImagePath();
        }

        weiboMessage.imageObject = imageObject;

        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // The transaction id is just the current time in milliseconds.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;

        weiboApi.sendRequest(shareParam.getActivity(), request);
    }

}
