/*
 * Application subclass that, on start, records itself and its context in static fields, stores the
 * screen size, configures the universal image loader, caches the version name and registers the
 * crash handler. Other code reaches it through getInstance and getAppContext, which return null
 * until onCreate has run. It also holds per-process session state (token, session id and key,
 * channel id, permissions, a list of items and a CircleShareListener) and answers device queries
 * for id, OS version, model and screen resolution. The setters for session id, session key and
 * screen size are synchronized on the instance, but their getters are not.
 */
package com.welveren.gmcchhshop;

import app.util.CrashHandler;
import app.util.LogUtil;
import util.CryptoUtil;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.List;

import listener.CircleShareListener;

public class GmcchhShopApplication extends Application{
	private static final String logTag = LogUtil
			.buildTagForClass(GmcchhShopApplication.class);
	public static final String appCode = "YOUR_APP_CODE";// 应用编码
	private static GmcchhShopApplication instance;
	private static Context appContext;
	/**
	 * Public monitor object; the synchronized setters in this class lock the Application instance,
	 * not this object.
	 */
	public final static Object lock = new Object();
	/**
	 * Filled by onCreate from getVersionName: null before that, and an empty string if the package
	 * lookup fails.
	 */
	public static String versionName = null;

	public static boolean logEnabled = true;
	public static boolean debugEnabled = true;
	private String[] permissions;
	private String screenSize = "";
	private String encryptKey = "YOUR_ENCRYPT_KEY";// 加密使用的密钥
	/**
	 * Starts as an empty string; after setToken it holds the encrypted token, or null when an
	 * empty token was given.
	 */
	private String token = "";
	private String sessionId = "";
	private String sessionKey = "";
	
	private CircleShareListener manager = new CircleShareListener();
	
	private String channelId = "";
	/**
	 * getItems hands out this same list, so changes callers make to it land here directly.
	 */
	private List<String> items = new ArrayList<String>();
	
	private boolean initialized = false;
	public boolean enabled = true;
	
	@Override
	public void onCreate() {
		super.onCreate();

		LogUtil.logDebug(logTag, "--------Application create-------");
		// Assigned early so the code that follows in onCreate, and everything after it, can reach
		// the Application through getInstance.
		instance = this;
		setAppContext(this.getApplicationContext());
		DisplayMetrics dm = appContext.getResources().getDisplayMetrics();
		// Height comes first here, so a 1080x1920 portrait screen is stored as 1920*1080, whereas
		// getScreenResolution puts width first and gives 1080*1920.
		setScreenSize(dm.heightPixels + "*" + dm.widthPixels);
		initImageLoader();
		// Assigns the static field; the local variable of the same name inside getVersionName does
		// not touch it.
		versionName = getVersionName();
		
		// Registered after the context is set, because init is given getAppContext(), which is
		// null before setAppContext runs.
		CrashHandler crashHandler = CrashHandler.getInstance();
		// 注册crashHandler
		crashHandler.init(getAppContext());
	}
	
	public static GmcchhShopApplication getInstance() {
		return instance;
	}

	// 获取context
	public static Context getAppContext() {
		return appContext;
	}

	@Deprecated
	public static boolean isManagerReady() {
		// True once onCreate has run, since manager starts non-null and only setManager can make
		// it null.
		return ((instance != null) && (instance.getManager() != null));
	}

	public static boolean isNetworkAvailable() {
		// Uses the static instance, so it throws NullPointerException before onCreate; it returns
		// true only if an active network exists and reports itself connected.
		ConnectivityManager conn = (ConnectivityManager) instance
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		return (conn.getActiveNetworkInfo() != null) && (conn.getActiveNetworkInfo().isConnected());
	}

	// 设置context
	public void setAppContext(Context context) {
		appContext = context;
	}

	private void initImageLoader() {
		// Thread priority 5 (Thread.NORM_PRIORITY), one cached size per image in memory,
		// MD5-hashed disk file names, and the most recently queued tasks run first.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				getApplicationContext()).threadPriority(5).denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();

		ImageLoader.getInstance().init(config);
	}

	public String getEncryptKey() {
		return encryptKey;
	}

	public String getToken() {
		return token;
	}

	public void setEncryptKey(String encryptKey) {
		this.encryptKey = encryptKey;
	}

	/**
	 * Null or empty input sets the token to null; otherwise the token is stored encrypted, and if
	 * encryption throws, the previous token is kept and the error is only printed.
	 */
	public void setToken(String token) {
		LogUtil.logDebug(logTag, "set a new token");
		if (TextUtils.isEmpty(token)) {
			this.token = null;
		} else {
			// 加密
			try {
				this.token = CryptoUtil.encrypt(AppConstants.encryptKey, token);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public boolean getEnabled() {
		return enabled;
	}
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public CircleShareListener getManager() {
		return manager;
	}

	public void setManager(CircleShareListener manager) {
		this.manager = manager;
	}

	public boolean getInitialized() {
		return this.initialized;
	}

	public void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}

	/**
	 * 应用是否处于测试模式
	 */
	public boolean isTestMode() {
		// Always false, whatever is passed to setTestMode.
		return false;
	}

	/**
	 * 设置应用是否处于测试模式
	 * 
	 * @param b
	 *            标识是否为测试模式
	 */
	public void setTestMode(boolean b) {
	}

	// 手机唯一号码
	public String getTelephonyDeviceId() {
		TelephonyManager telephonyManager = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);
		// On Android this needs the phone-state permission, and getDeviceId throws
		// SecurityException without it.
		return telephonyManager.getDeviceId();
	}

	// 手机操作系统版本
	public String getOsVersion() {
		return Build.VERSION.RELEASE;
	}

	// 手机型号
	public String getDeviceModel() {
		return Build.MODEL;
	}

	// 获得屏幕的分辨率
	public String getScreenResolution() {
		// Queries the default display on every call instead of using the value cached in
		// screenSize.
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(dm);
		String screenWidth = String.valueOf(dm.widthPixels);
		String screenHeight = String.valueOf(dm.heightPixels);
		return screenWidth + "*" + screenHeight;

	}

	public String getVersionName() {
		// Starts empty so that a failed lookup of this app's own package returns an empty string
		// rather than null.
		String versionName = "";
		try {
			PackageInfo pi = getPackageManager()
					.getPackageInfo(getPackageName(), 0);
			versionName = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return versionName;
	}

	/**
	 * 设置渠道id
	 * 
	 * @param id
	 */
	public void setChannelId(String id) {
		this.channelId = id;
	}

	/**
	 * 获取渠道id
	 */
	public String getChannelId() {
		return channelId;
	}

	public String[] getPermissions() {
		return permissions;
	}

	public void setPermissions(String[] permissions) {
		this.permissions = permissions;
	}
	
	/**
	 * getSessionId is not synchronized, so a reader on another thread has no guarantee of seeing
	 * the newest value.
	 */
	public synchronized void setSessionId(String sessionId) {
		LogUtil.logDebug(logTag, "set a new sessionId");
		this.sessionId = sessionId;
	}

	public String getSessionId() {
		return sessionId;
	}
	
	public List<String> getItems() {
		return items;
	}
	
	
	public synchronized void setSessionKey(String sessionKey){
		LogUtil.logDebug(logTag, "set a new sessionKey");
		this.sessionKey = sessionKey;
	}
	
	public String getSessionKey(){
		return this.sessionKey ;
	}

	public synchronized void setScreenSize(String screenSize) {
		this.screenSize = screenSize;
	}

	public String getScreenSize() {
		return screenSize;
	}

}
