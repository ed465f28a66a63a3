/*
 * Fixed answers for AppConfig. Every getter returns a string literal except getWeChatAppId, which
 * reads AppConstants.wechatAppId on each call, so later changes to that field are seen. The class
 * has no fields, so serializing an instance stores no values.
 */
package app.util;

import app.config.AppConfig;

import com.welveren.gmcchhshop.AppConstants;

/**
 * The app's share keys. Only the Tencent Weibo share is wired, so the app key, secret and redirect
 * URL are its values; the real keys are not in the tree: placeholders.
 */
public class AppConfigImpl implements AppConfig {

	@Override
	public String getAppKey() {
		return "0";
	}

	@Override
	public String getAppSecret() {
		return "YOUR_TENCENT_WEIBO_APP_SECRET";
	}

	@Override
	public String getRedirectUrl() {
		return "https://h5.shop.example/kp/weibo";
	}

	@Override
	public String getWeChatAppId() {
		return AppConstants.wechatAppId;
	}

	@Override
	public String getFeixinAppKey() {
		return "YOUR_FEIXIN_APP_KEY";
	}

	@Override
	public String getWebAppKey() {
		return "YOUR_WEB_APP_KEY";
	}

	@Override
	public String getShareId() {
		return "YOUR_SHARE_ID";
	}
}
