/*
 * Keys and ids the share tasks sign in with; being Serializable, an implementation can be put into
 * an Intent or Bundle.
 */
package app.config;

import java.io.Serializable;

/** The keys the share tasks sign in with. */
public interface AppConfig extends Serializable {

	/** Numeric (the Tencent Weibo app id). */
	String getAppKey();

	String getAppSecret();

	String getRedirectUrl();

	String getWeChatAppId();

	String getFeixinAppKey();

	String getWebAppKey();

	String getShareId();
}
