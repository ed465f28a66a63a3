/*
 * Collects app-wide constants: intent and broadcast keys, broadcast actions, request-building
 * strings, retry and timing values and UI messages. Two helpers read live session values from the
 * running GmcchhShopApplication. Both need the Application's onCreate to have run first; until
 * then getInstance() returns null and calling them throws NullPointerException.
 */
package com.welveren.gmcchhshop;

public class AppConstants {
	// 微信分享==================================
	/**
	 * 参数取值: 微信分享参数,应用ID 将应用注册到微信后，填入该字段
	 */
	public static final String wechatAppId = "YOUR_WECHAT_APP_ID";
	/**
	 * 标题传递参数
	 */
	public static final String backTitle = "back_title";
	public static final String headerTitle = "header_title";
	/**
	 * 广播传递不同View参数
	 */
	public static final String broadcastSender = "broadcast_sender";
	/**
	 * 回到首页参数
	 */
	public static final String backToHome = "back_to_home";
	
	/**
	 * 更新包下载目录
	 */
	public static final String DOWNLOAD_DIR = android.os.Environment.getExternalStorageDirectory().getPath() + "/gmcchh/download/";

	/**
	 * Read from the system property gmcchhshop.h5BaseUrl once, when this class initializes, with
	 * the default used if the property is absent; later changes to the property are not seen.
	 */
	public static final String h5BaseUrl = System.getProperty("gmcchhshop.h5BaseUrl", "https://h5.shop.example/kp");
	/**
	 * 是否开启缓存
	 */
	public static final boolean enableCache = true;
	/**
	 * 建立请求参数
	 */
	public static final String bossServerName = "appbossserver";
	/**
	 * This constant, not the Application's encryptKey field, is the key
	 * GmcchhShopApplication.setToken passes to CryptoUtil.encrypt.
	 */
	public static final String encryptKey = "YOUR_ENCRYPT_KEY";
	/**
	 * The three XML strings fit together as prefix, command name, command suffix, data, request
	 * suffix; command X with data D gives the header, then
	 * <request><command>X</command><datatrants>D</datatrants></request>.
	 */
	public static final String xmlRequestPrefix = "<?xml version=\"1.0\" encoding=\"utf-8\"?><request><command>";
	public static final String xmlCommandSuffix = "</command><datatrants>";
	public static final String xmlRequestSuffix = "</datatrants></request>";
	/**
	 * 重试次数
	 */
	public static final int maxRetryCount = 10;

	/**
	 * 登录成功广播词
	 */
	public static final String loginSuccessAction = "com.welveren.gmcchh.LOGIN_SUCCESS";
	/**
	 * 是否登录的参数
	 */
	public static final String loginOrLogoutKey = "login_or_logout";
	/**
	 * 检查更新广播词
	 */
	public static final String versionUpdateAction = "com.welveren.gmcchh.VERSION_UPDATE";
	/**
	 * 登录超时广播词
	 */
	public static final String loginTimeoutAction = "com.welveren.gmcchh_LOGIN_TIMEOUT";
	
	/**
	 * 一些特殊的js跳转功能回调页面
	 */
	public static final String specialBroadcastSenderJs = "special_broadcast_sender_js";
    public static final String specialSenderJsAction = "special_sender_js_action";
    public static final String specialSenderJsTitle = "special_sender_js_title";
    public static final String specialSenderJsBackTitle = "special_sender_js_back_title";
    
	/**
	 * 取前缀(#COMPLEX#)
	 */
	public static final String complexTag = "#COMPLEX#";
	/**
	 * 取前缀(#KP2#)
	 */
	public static final String kp2Tag = "#KP2#";
	/**
	 * 取前缀(#KP#)
	 */
	public static final String kpTag = "#KP#";
	/**
	 * 取前缀(#KP3#)
	 */
	public static final String kp3Tag = "#KP3#";

	public static final String loadFailedMessage = "加载失败,请稍候再试!";
	public static final String reloadTip = "点击屏幕重新加载";
	/**
	 * 第一次发起请求
	 */
	public static final int firstRequest = 32;

	/**
	 * 文件传输相关 重新请求
	 */
	public static final int retryRequest = 33;

	/**
	 * 默认在wifi条件下显示apk升级版本信息
	 */
	public static final boolean showUpdateOnWifi = true;
	/**
	 * 24小时
	 */
	public static final long oneDayMillis = 60 * 60 * 24 * 1000;
	/**
	 * 7天
	 */
	public static final long sevenDaysMillis = 60 * 60 * 24 * 1000 * 7;
	
	/**
	 * @param serviceName
	 *            服务名称
	 */
	public static String buildServiceUrl(String serviceName) {
		return AppConstants.h5BaseUrl + "/appserver" + "?sessionid="
				+ GmcchhShopApplication.getInstance().getSessionId()
				+ "&servicename=" + serviceName;
	}

	public static String getSessionKey() {
		// Reads the key anew on each call, so it reflects the latest setSessionKey.
		return GmcchhShopApplication.getInstance().getSessionKey();
	}

}
