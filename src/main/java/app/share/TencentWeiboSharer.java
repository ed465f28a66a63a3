/*
 * Shares a ShareContent to Tencent Weibo: share accepts only a ParameterToTencentWeiboBean,
 * authorizeAndShare then either reuses a token kept in shared persistence or runs SDK
 * authorization, and postWithToken picks one WeiboAPI post call by what the parameter holds. The
 * param field is set on each share and read later by AuthCallback and every post method, so it
 * must stay in place until the asynchronous callbacks fire. Results reach resultHandler directly,
 * from AuthCallback, or from the four HttpCallback classes through their owner reference; when the
 * client app is missing or mismatched, sharing falls back to an activity.
 */
package app.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.config.AppConfig;
import app.config.ShareContent;
import com.welveren.bean.ParameterToTencentWeiboBean;
import com.welveren.util.ShareResultHandler;
import com.tencent.weibo.sdk.android.api.WeiboAPI;
import com.tencent.weibo.sdk.android.api.util.Util;
import com.tencent.weibo.sdk.android.component.sso.AuthHelper;
import com.tencent.weibo.sdk.android.component.sso.OnAuthListener;
import com.tencent.weibo.sdk.android.component.sso.WeiboToken;
import com.tencent.weibo.sdk.android.model.AccountModel;

public class TencentWeiboSharer extends ShareTask {


    public TencentWeiboSharer(ShareResultHandler resultHandler,AppConfig appConfig) {
        this.resultHandler = resultHandler;
        this.appConfig = appConfig;
    }

    /**
     * Package-private so the HttpCallback classes in this package can call it through their owner
     * reference.
     */
    ShareResultHandler resultHandler;
    private AppConfig appConfig;

    @Override
    public void share(ShareContent content) {

        // Any other content type, including null, fails the instanceof test and is reported
        // through onError without attempting authorization.
        if (content instanceof ParameterToTencentWeiboBean) {
            authorizeAndShare((ParameterToTencentWeiboBean)content);
        } else {
            resultHandler.onError("传入参数类型错误!");
        }

    }
    /**
     * Holds the current request; each share call overwrites it, so a second share before the first
     * one's authorization completes makes the callbacks use the newer parameter.
     */
    private ParameterToTencentWeiboBean param;
    /**
     * 授权，在授权成功后调用相关的分享api进行分享
     */
    private void authorizeAndShare(ParameterToTencentWeiboBean param) {
        this.param = param;
        // Stored authorization time in seconds, written by onAuthPassed; if it cannot be parsed as
        // a long, parseLong below throws and the catch block starts a fresh authorization.
        String accessTokenTime = Util.getSharePersistent(param.getContext(), "AUTHORIZETIME");
        try {
            long currentTime = System.currentTimeMillis()/1000;
            long sharePersistentTime = currentTime - Long.parseLong(accessTokenTime);
                // The stored token is reused only when the elapsed time lies between 1 and
                // 30*60*60 = 108000 seconds (30 hours); for example, saved 1000 and now 2000 gives
                // 1000 and reuses it, while an elapsed value of 0 or below forces authorization.
                if(!TextUtils.isEmpty(accessTokenTime)&&sharePersistentTime<=30*60*60&&sharePersistentTime>=1){
                WeiboToken weiboToken = new WeiboToken();
                weiboToken.accessToken = Util.getSharePersistent(param.getContext(), "ACCESS_TOKEN");
                weiboToken.expiresIn = Util.getSharePersistentLong(param.getContext(), "EXPIRES_IN");
                weiboToken.openID = Util.getSharePersistent(param.getContext(), "OPEN_ID");
                    weiboToken.refreshToken = Util.getSharePersistent(param.getContext(), "REFRESH_TOKEN");
                postWithToken(weiboToken);
            }else{
                // Registers AuthCallback before calling auth so the SDK result reaches it; the
                // configured app key must be a numeric string for parseLong.
                AuthHelper.register(param.getContext(), Long.parseLong(appConfig.getAppKey()), appConfig.getAppSecret(), new AuthCallback());
                AuthHelper.auth(param.getContext(), "");
            }
        } catch (Exception e) {
            // Same authorization path as the else branch, reached when the stored time is missing
            // or malformed or anything else in the try block throws.
            AuthHelper.register(param.getContext(), Long.parseLong(appConfig.getAppKey()), appConfig.getAppSecret(), new AuthCallback());
            AuthHelper.auth(param.getContext(), "");
        }
    }
    class AuthCallback implements OnAuthListener {

        @Override
        public void onAuthFail(int result, String err) {
            Log.e("a", "授权失败:arg0==" + result + ",arg1==" + err);
            resultHandler.onFail(err);
        }

        @Override
        public void onAuthPassed(String name, WeiboToken token) {
            Log.e("a", "授权成功:arg0==" + name);
            // Saves each token field plus the client id and the current time in seconds;
            // authorizeAndShare reads these later to decide whether the token can be reused.
            Util.saveSharePersistent(param.getContext(), "ACCESS_TOKEN", token.accessToken);
            Util.saveSharePersistent(param.getContext(), "EXPIRES_IN", String.valueOf(token.expiresIn));
            Util.saveSharePersistent(param.getContext(), "OPEN_ID", token.openID);
            Util.saveSharePersistent(param.getContext(), "REFRESH_TOKEN", token.refreshToken);
            Util.saveSharePersistent(param.getContext(), "CLIENT_ID", appConfig.getAppKey());
            Util.saveSharePersistent(param.getContext(), "AUTHORIZETIME",
                    String.valueOf(System.currentTimeMillis() / 1000l));
            // Releases the registration made in authorizeAndShare before posting.
            AuthHelper.unregister(param.getContext());

            postWithToken(token);
        }

        @Override
        public void onWeiBoNotInstalled() {
            Log.e("a", "如果当前设备没有安装腾讯微博客户端，走这里");
            // Without a compatible client, sharing falls back to the activity named in the
            // parameter; the version-mismatch case below does the same.
            shareViaActivity(param);
        }

        @Override
        public void onWeiboVersionMisMatch() {
            Log.e("a", "如果当前设备没有安装腾讯微博客户端，走这里");
            shareViaActivity(param);
        }

    }
    /**
     * Copies the token into an AccountModel for WeiboAPI, then chooses exactly one post by
     * priority: a local bitmap first, then a non-empty picture URL, then source or location, then
     * goods (reported as not yet open via onError), and plain text only when none of these is set.
     */
    private void postWithToken(WeiboToken token) {
        AccountModel account = new AccountModel();
        account.setAccessToken(token.accessToken);
        account.setExpiresIn(token.expiresIn);
        account.setOpenID(token.openID);
        account.setRefreshToken(token.refreshToken);
        WeiboAPI api = new WeiboAPI(account);
        if (param.getBitmap() != null) {//本地图片
            postPicture(api);
        } else {
            if (!TextUtils.isEmpty(param.getPicUrl())) {//网络图片
                postPicUrl(api);
            } else {
                if (param.getSource() != null || param.getLocation() != null) {
                    postMultiMedia(api);
                } else {
                    if (param.getGoods() != null) {//商品分享暂时不支持
                        resultHandler.onError("暂时还未开放");
                    } else {//纯文字
                        postText(api);
                    }
                }
            }
        }
    }
    private void postText(WeiboAPI api) {
        String content = param.getContent();
        // The link is appended with no separator, so content "Hi" and link "L" post as "HiL".
        if (!TextUtils.isEmpty(param.getLinkUrl())) {//附加URL
            content += param.getLinkUrl();
        }
        api.addWeibo(param.getContext(), content, "JSON", 0.0, 0.0,
                1, 0, new TextShareCallback(this), null, 4);
    }

    private void postMultiMedia(WeiboAPI api) {
        String content = param.getContent();
        String locationDescription = null;
        String lng = null;
        String icon = null, title = null, exname = null;
        ShareContent.ShareLocation location = param.getLocation();
        ShareContent.ShareSource source = param.getSource();
        param.getGoods();

        String image = param.getPicUrl();
        // From the location, the longitude and description are read; an empty description is
        // replaced by the parameter's address.
        if (location != null) {
            lng = location.getLongitude();
            locationDescription = location.getDescription();
            //描述为空时使用参数中的地址
            if (TextUtils.isEmpty(locationDescription)) {
                locationDescription = param.getAddress();
            }
        }
        if (source != null) {
            icon = source.getIcon();
            title = source.getTitle();
            exname = source.getExtraName();
            // Empty title or extra name becomes "未知" (unknown); these defaults apply only when a
            // source exists, otherwise icon, title and extra name stay null.
            if (TextUtils.isEmpty(title)) {
                title = "未知";
            }
            if (TextUtils.isEmpty(exname)) {
                exname = "未知";
            }
        }
        // image is the picture URL, which is null or empty here because postWithToken sends any
        // non-empty URL to postPicUrl instead.
        api.addMulti(param.getContext(), "JSON", content, 0.0, 0.0,
                image, lng, locationDescription, icon, title, exname, 1, 0, new MultiShareCallback(this), null, 4);
    }

    /**
     * 分享网络图片
     */
    private void postPicUrl(WeiboAPI api) {
        Log.i("tencent_weibo","url:"+param.getPicUrl());
        String content = param.getContent();
        String picurl = param.getPicUrl();
        api.addPicUrl(param.getContext(), content, "JSON", 0.0, 0.0,
                picurl, 1, 0, new PicUrlShareCallback(this), /*可以设为null*/null, 4);
    }

    /**
     * 分享图片
     */
    private void postPicture(WeiboAPI api) {
        String content = param.getContent();
        Bitmap bitmap = param.getBitmap();
        api.addPic(param.getContext(), content, "JSON", 0.0, 0.0,
                bitmap, 1, 0, new PicShareCallback(this), /*可以设为null*/null, 4);
    }


    /**
     * 未安装腾讯微博客户端或客户端版本不匹配时，启动参数中指定的Activity进行分享。
     */
    private void shareViaActivity(ParameterToTencentWeiboBean param) {
        // Builds an explicit intent for the parameter's activity class; the bundle carries the
        // result handler as a Parcelable, the text, both picture sources under url and weburl, and
        // the app key, secret and redirect URL from appConfig.
        Intent i = new Intent(param.getContext(), param.getActivityClass());
        String content = param.getContent();
        String image = param.getUrl();
        String appKey = appConfig.getAppKey();
        String secret = appConfig.getAppSecret();

        Bundle bundle = new Bundle();
        bundle.putParcelable("handler", resultHandler);
        bundle.putString("content", content);
        bundle.putString("url", image);
        bundle.putString("weburl", param.getPicUrl());
        bundle.putString("appKey", appKey);
        bundle.putString("secret", secret);
        bundle.putString("redirectUrl", appConfig.getRedirectUrl());
        i.putExtras(bundle);
        param.getContext().startActivity(i);
        Log.e("a", "content===>" + content
                + ",url==>" + image
                + ",appKey===>" + appKey);
    }
}
