/*
 * A process-wide singleton that hands out share tasks. Each task gets the caller's result handler
 * and the single AppConfig held by the factory.
 */
package app.share;

import app.config.AppConfig;

import com.welveren.util.ShareResultHandler;

/**
 * 分享任务工厂
 */
public class ShareTaskFactory {
	private ShareTaskFactory() {

	}

	private ShareTaskFactory(AppConfig config) {
		this.config = config;
	}

	/**
	 * Only the config from the first call is kept. Later calls return the existing instance and
	 * ignore their argument.
	 */
	public static ShareTaskFactory getInstance(AppConfig config) {
		if (instance == null) {
			instance = new ShareTaskFactory(config);
		}
		return instance;
	}

	private AppConfig config;
	private static ShareTaskFactory instance;

	/**
	 * 创建新浪分享任务
	 */
	public WeiboShareTask createWeiboTask(ShareResultHandler handler) {
		// Every create method builds a new task, so tasks never share fields such as a Weibo
		// access token.
		return new WeiboShareTask(handler, config);
	}

	/**
	 * 创建腾讯 微博分享任务
	 */
	public TencentWeiboSharer createTencentWeiboTask(ShareResultHandler handler) {
		return new TencentWeiboSharer(handler, config);
	}

	/**
	 * 创建微信分享任务
	 */
	public WeChatShareTask createWeChatTask(ShareResultHandler handler) {
		return new WeChatShareTask(handler, config);
	}

	/**
	 * 创建飞信分享任务
	 */
	public FeixinShareTask createFeixinTask(ShareResultHandler handler) {
		return new FeixinShareTask(handler, config);
	}

}
