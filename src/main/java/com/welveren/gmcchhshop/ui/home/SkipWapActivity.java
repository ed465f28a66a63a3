/*
 * Hosts a generic WAP page in a WebView, deciding from launch extras how its URL is built and
 * fetched, and bridging the page to SMS, image upload and social sharing. onCreate calls
 * initViews, which wires the WebView, the JS bridge and the header buttons and reads the popup
 * flag, then initData, which picks a loading path: a direct load, a server lookup by channel or by
 * page type, or a wapPower rule that checks login and city. Page JavaScript reaches the activity
 * through JsInterface, and file inputs go through WapChromeClient to the image chooser and come
 * back through onActivityResult. Sharing runs from shareWebPage through helper callbacks to
 * showSharePopup and then shareToPlatform.
 */
package com.welveren.gmcchhshop.ui.home;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.base.HomeRedirectActivity;
import app.dao.ShareInfoDao;
import app.dao.WapUrlDao;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import app.share.ShareTaskFactory;
import app.share.model.ShareCache;
import model.ShareInfo;
import app.util.AppConfigImpl;
import app.util.AppUtils;
import app.util.BitmapUtil;
import app.util.DeviceUtil;
import app.util.FileUtil;
import app.util.LogUtil;
import app.util.ToastUtils;
import app.util.ViewUtils;

import com.welveren.bean.HandlerShareBean;
import com.welveren.bean.ParameterToTencentWeiboBean;
import com.welveren.bean.ShareContentBean;
import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.R;
import com.welveren.gmcchhshop.widget.ActionDialog;
import com.welveren.gmcchhshop.widget.LoadingDialog;
import com.welveren.util.ShareResultHandler;

import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 承载打开通用wap页面
 *
 */
public class SkipWapActivity extends HomeRedirectActivity implements	View.OnClickListener {
    /**
     * wap地址的参数
     */
    public final static String EXTRA_WAP_URL = "wap_url";
    /**
     * Read only when judge_login is true; the power string picks a branch in loadByWapPower, and
     * for power "2" a non-empty channel id chooses the server lookup over a direct load.
     */
    public final static String EXTRA_WAP_POWER = "wap_power";
    public final static String EXTRA_WAP_CHANNEL_ID = "wap_channel_id";
    /**
     * Defaults to true; false skips the wapPower rules and loads by the "type" extra or by the
     * plain URL.
     */
    public static final String EXTRA_JUDGE_LOGIN = "judge_login";
    public static final String EXTRA_EMBED_CODE_TITLE = "embed_code_title";
    public static final String EXTRA_EMBED_CODE_CGN = "embed_code_cgn";
    public static final String EXTRA_EMBED_CODE_FLOW = "embed_code_flow";
    /** 分享的标志 */
    public static final String EXTRA_NEED_SHARE = "need_share";
    public static final int SHARE_MODE_DEFAULT = 1;
    /**
     * An int extra; any value above 0 shows the share button even when need_share is absent.
     */
    public static final String EXTRA_MODEL_SHARE = "model_share";
    /**平台返回0，分享类型*/
    public static final int SHARE_TYPE_UNSUPPORTED = 0;
    /***平台返回1，分享类型，分享到腾讯微博*/
    public static final int SHARE_TYPE_TENCENT_WEIBO = 1;
    /***平台返回2，分享类型，分享到微信好友*/
    public static final int SHARE_TYPE_WECHAT_FRIEND = 2;
    /** 分享图片链接 */
    protected String shareLink = "";
    /**嵌入代码的子模块标题*/
    private String embedCodeTitle;
    /**嵌入代码子模块cgn*/
    private String embedCodeCgn;
    /**分享的标题*/
    String shareTitle = "";
    protected boolean shareBusy;
    private final int mode = SHARE_MODE_DEFAULT;
	
	/**
	 * Created in initData and cancelled in onDestroy; it serves both the channel lookup and the
	 * type lookup.
	 */
	private WapUrlDao requester;
	private String wapPower;
	private String wapChannelId;
	String wapUrl;
	WebView webView;
	
	/**
	 * Read from the intent in initViews, which runs before initData, so the session rewrite and
	 * the login receiver in initData see the real value; onDestroy keys its unregister on the same
	 * flag.
	 */
	private boolean popWindowEnabled = false;
	private ImageView popupButton;
	private DisplayImageOptions imageOptions;

	private ImageView navPrevious, navNext, navRefresh;
	ImageView navCancel;
	ProgressBar progressBar;
	TextView titleView;
	private TextView headerRightText, headerLeftSecond;
	private View backButton;
	View loadingSpinner;// 加载旋转的动画图片
	View contentLayout;
	View reloadButton;
	TextView failureMessage;
	private String pageType;
	
	private String backTitle;
	
	/**分享按钮*/
	ImageView shareButton;
	/**模块分享的模式*/
	private int modelShare;
	/**
	 * The last servicename the page sent, stored even when reqData is absent; a non-empty value
	 * makes the second header button clear the in-memory cache before it reloads.
	 */
	private String serviceName = "";
	/**页面标题*/
	public final static String EXTRA_PAGE_TITLE = "shipwapactivity_title";
	String pageTitle= "";
	protected String shareInfoTitle = "";
	protected String shareInfoText = "";
	/**判断城市的标志*/
	public static final String EXTRA_NEED_JUDGE_CITY ="need_judge_city";
	public static final String EXTRA_JUDGE_CITY ="judge_city";
	/**
	 * Only consulted for wap_power "2", and only after the login check has passed.
	 */
	private boolean needJudgeCity;
	private boolean cityVerified;
	/** 分享图片路径 */
	private String sharePicPath = "";
	private ImageLoader imageLoader = ImageLoader.getInstance();
	/**判断popwindow需要的参数*/
	public static final String EXTRA_NEED_POPWINDOW ="is_need_popwindws";
	/**是否在链接中追加登录状态*/
	public static final String EXTRA_IS_LOGIN_STATE ="is_login_state";
	
	/** 分享对象 */
	public static final String EXTRA_SHARE_TITLE = "share_title";
	public static final String EXTRA_SHARE_DESCRIPTION = "share_description";
	public static final String EXTRA_SHARE_IMAGE_URI = "share_image_uri";
	public static final String EXTRA_SHARE_CONTENT = "share_content";

	
    public final static String EXTRA_GLOBAL_GET_WAP_CODE = "global_get_wap_code";
	private boolean logoutOnBack = false;
	/** 分享图标 */
	Bitmap shareIcon;
	private ShareCache shareCache;
	/**
	 * Empty until the first image chooser opens; after that it is the fixed file that chosen
	 * images are compressed into, and it is cleared before each new choice.
	 */
	private String compressPath = "";
	/** 分享信息请求的类型 */
	private String shareType;

	/**
	 * Default share type sent with share-info requests; initData replaces it when a non-empty
	 * share_type extra is given.
	 */
	public SkipWapActivity() {
		shareType = "1";
	}

	static final String LOG_TAG = LogUtil.buildTagForClass(SkipWapActivity.class);
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_skip_wap);
		// initViews must run before initData, because initData reads popWindowEnabled and loads
		// into the WebView that initViews configures.
		initViews();
		initData();
	}

	private void initData() {
		imageOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY).build();
		requester = new WapUrlDao();
		// Kept in a field so that onLoginStateChanged can later reread the original URL extra.
		intent = getIntent();
        String shareTypeExtra = intent.getStringExtra("share_type");
        if(shareTypeExtra != null && !TextUtils.isEmpty(shareTypeExtra)){
        	shareType = shareTypeExtra;
        }
        boolean judgeLogin = intent.getBooleanExtra(EXTRA_JUDGE_LOGIN,true);
		wapUrl = intent.getStringExtra(EXTRA_WAP_URL);
		embedCodeTitle = intent.getStringExtra(EXTRA_EMBED_CODE_TITLE);
		embedCodeCgn = intent.getStringExtra(EXTRA_EMBED_CODE_CGN);
		// When the popup mode is on, the URL gains session and optional loginState parameters, and
		// a login broadcast receiver is registered on the application context; onDestroy
		// unregisters it under the same flag.
		if(popWindowEnabled){
			boolean isLoginState = intent.getBooleanExtra(EXTRA_IS_LOGIN_STATE, false);
			wapUrl = appendSessionParams(wapUrl, isLoginState);
			IntentFilter loginFilter = new IntentFilter();
			loginFilter.addAction("com.welveren.gmcchh.LOGIN_SUCCESS");
			getApplicationContext().registerReceiver(loginReceiver, loginFilter);
		}
		if(judgeLogin){
			wapChannelId = intent.getStringExtra(EXTRA_WAP_CHANNEL_ID);
			wapPower = intent.getStringExtra(EXTRA_WAP_POWER);
			needJudgeCity = intent.getBooleanExtra(EXTRA_NEED_JUDGE_CITY, false);
			loadByWapPower(intent);
		}else{
			pageType = intent.getStringExtra("type");
			// A type with no URL goes to the server type lookup and returns before the debug
			// logging; a URL, even one given alongside a type, loads directly.
			if(pageType!=null && wapUrl==null){
				loadPageByType(pageType);
				return;
			}else{
				loadWapUrl();
			}
		}
		LogUtil.logDebug(LOG_TAG, "mWapPower="+wapPower);
		LogUtil.logDebug(LOG_TAG, "mWapChannelId="+wapChannelId);
	}

	/** 登录成功后重新加载wap页面 */
	private BroadcastReceiver loginReceiver = new SkipWapLoginReceiver(this);

	private void initViews() {
		boolean isNeedShare = getIntent().getBooleanExtra(EXTRA_NEED_SHARE, false);
		//保证模块分享也能显示share按钮
        modelShare = getIntent().getIntExtra(EXTRA_MODEL_SHARE, -1);
		headerLeftSecond = (TextView) findViewById(R.id.txtview_header_left_second);
		headerLeftSecond.setVisibility(View.GONE);
		backTitle = getIntent().getStringExtra("back_title");
		if(backTitle==null){
		}
		backTitle = "返回";
		pageTitle = getIntent().getStringExtra(EXTRA_PAGE_TITLE);
		titleView = (TextView) findViewById(R.id.text_header_title);
		shareButton = (ImageView) findViewById(R.id.imgbtn_header_right);
		shareButton.setImageResource(R.drawable.share_logo);
		//显示share按钮，保证模块分享也能显示share按钮
		shareButton.setVisibility(((isNeedShare||modelShare>0)) ? View.VISIBLE : View.GONE);
		//是否显示右上角的弹出框按钮
		popWindowEnabled = getIntent().getBooleanExtra(EXTRA_NEED_POPWINDOW,false);
		popupButton = (ImageView) findViewById(R.id.imgbtn_header_right2);
		popupButton.setImageResource(R.drawable.product_type_pop_4);
		popupButton.setVisibility(popWindowEnabled?View.VISIBLE:View.GONE);
		backButton = findViewById(R.id.btn_header_back);
		// Shows the launch title until the page reports its own title through onReceivedTitle.
		titleView.setText(pageTitle);
		
		loadingSpinner = findViewById(R.id.loading_spinner);
		contentLayout = findViewById(R.id.layout_content);
		reloadButton = findViewById(R.id.txt_reload);

		failureMessage = (TextView) findViewById(R.id.failure_message);
		failureMessage.setText("似乎已断开与互联网的连接。");
		webView = (WebView) findViewById(R.id.webview);
		// Configured here, before initData loads any URL, so that the JS bridge and both clients
		// are in place for the first page.
		setupWebView();

		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		navPrevious = (ImageView) findViewById(R.id.navigation_previous);
		navNext = (ImageView) findViewById(R.id.navigation_next);
		navCancel = (ImageView) findViewById(R.id.navigation_cancel);
		navRefresh = (ImageView) findViewById(R.id.navigation_refresh);
		writeBgLayout = (LinearLayout) findViewById(R.id.writeBg);

		ViewUtils.showOnly(contentLayout, reloadButton, loadingSpinner);
		navPrevious.setOnClickListener(this);
		navNext.setOnClickListener(this);
		navCancel.setOnClickListener(this);
		navRefresh.setOnClickListener(this);
		backButton.setOnClickListener(this);
		reloadButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		popupButton.setOnClickListener(this);
		headerLeftSecond.setOnClickListener(this);
	}

private String appendSessionParams(String url, boolean isLoginState) {
    if(!url.contains("session")){
        if(url.contains("?")){
            if(url.charAt(url.length()-1) == '&'){
                url +="session="+GmcchhShopApplication.getInstance().getSessionId();
            }else{
                url +="&session="+GmcchhShopApplication.getInstance().getSessionId();
            }
        }else{
            url +="?session="+GmcchhShopApplication.getInstance().getSessionId();
        }
    }
    // Handles a URL that ends with an empty session value: the id is appended again, and if the
    // result still ends with "?session=", then "0." plus the current milliseconds becomes the
    // value.
    if(url.endsWith("?session=")){
        url +=GmcchhShopApplication.getInstance().getSessionId();
        if(url.endsWith("?session=")){
            url +="0."+System.currentTimeMillis();
        }
    }
    // Added only when requested and not already present; the value is 0 for a logged-in user and 1
    // otherwise, and it is always joined with '&'.
    if(!url.contains("loginState") && isLoginState){
        if(GmcchhShopApplication.getInstance().getManager().isLoggedIn()){
            url +="&loginState=0";
        }else{
            url +="&loginState=1";
        }
    }
    return url;
}
	
    @SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
    private void setupWebView() {
        DeviceUtil.configureWebView(webView);
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH); //提高渲染的优先级
        // Every load bypasses the cache, so reloads and refreshes fetch from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); //关闭webview中缓存
        
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Pages are laid out at their declared viewport width and then zoomed out to fit the
        // screen.
        settings.setUseWideViewPort(true);  
        settings.setLoadWithOverviewMode(true);

        webView.requestFocusFromTouch();

        // Sets up the javascript interface
		webView.addJavascriptInterface(new JsInterface(), "welveren");

		// Chrome client for handling progressbar
		webView.setWebChromeClient(new WapChromeClient());

		webView.setWebViewClient(new SkipWapPageClient(this));
	}
	
	/**
	 * Holds at most one pending file request from the page; it is set by openFileChooser and is
	 * delivered and cleared in onActivityResult for every request code except 10, which releases
	 * the page's file input and lets a later chooser open.
	 */
	private ValueCallback<Uri> uploadCallback;
	
	/**
	 * Clears the previous compressed file first (the path is still empty on the first call), then
	 * starts an image chooser with request code 1, then prepares the temp directory and target
	 * name; startActivityForResult returns at once, so compressPath is ready before the result
	 * arrives.
	 */
	private void openImageChooser(){
		FileUtil.clearFile(compressPath);
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);	
		i.setType("image/*");
		startActivityForResult(Intent.createChooser(i,null), 1);
		compressPath = Environment.getExternalStorageDirectory().getPath()+"/gmcchh/temp";
		new File(compressPath).mkdirs();
		compressPath = compressPath+File.separator+"compress.jpg";
	}
	
	/**
	 * Feeds load progress to the progress bar and history state to the navigation buttons, and
	 * routes page file inputs to the image chooser.
	 */
	class WapChromeClient extends WebChromeClient {
		public WapChromeClient() {

		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);

			progressBar.setProgress(newProgress);

			// Cancel is re-enabled on every progress tick, while back and forward follow the
			// WebView's current history.
			navCancel.setEnabled(true);

			navPrevious.setEnabled(webView.canGoBack());
			navNext.setEnabled(webView.canGoForward());
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);

			// if webpage title is not null.
			if (title != null) {
				titleView.setText(title);
			} else {
				// A null page title falls back to the title passed in at launch.
				titleView.setText(pageTitle);
			}
		}
		
		/**
		 * These signatures are not part of the public WebChromeClient API; older WebViews look
		 * them up by name for <input type=file>. A request that arrives while another is pending
		 * is ignored, so only the first one gets an answer.
		 */
		public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
			if(uploadCallback==null){
				uploadCallback = uploadMsg;
				openImageChooser();
			}
		}
		
		/**
		 * The one-argument and three-argument forms both funnel into this method; acceptType and
		 * capture never filter the chooser.
		 */
		public void openFileChooser(ValueCallback<Uri> uploadMsg) {
			openFileChooser(uploadMsg,"");
		}
		
		public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
			openFileChooser(uploadMsg,acceptType);
		}
		
	}

    /**
     * JS交互类
     */
    class JsInterface {
		@JavascriptInterface
		public void postMessage(int requestCode, String jsonParams) {
			Message msg = new Message();
			msg.obj = jsonParams;
			msg.arg1 = requestCode;
			msg.what = 2;
			messageHandler.sendMessage(msg);
		}
    	
    	// 获取页面传过来的数据
    	@JavascriptInterface
    	public void handleJsonCommand(String json){
    		// Unlike postMessage, this works directly on the bridge thread. Malformed JSON is only
    		// logged, and a missing reqData ends the call after servicename has already been
    		// stored.
    		LogUtil.logDebug(LOG_TAG, "json="+json);
    		try {
				JSONObject jobj = new JSONObject(json);
				serviceName = jobj.optString("servicename");
				JSONObject reqData = jobj.optJSONObject("reqData");
				if(reqData==null){
					return;
				}
				LogUtil.logDebug(LOG_TAG, "mServiceName="+serviceName);
				if(TextUtils.equals("GMCCJS_000_000_000_000", serviceName)){
					String operation = reqData.optString("operation");
				}else if(TextUtils.equals("GMCCJS_311_000_000_001", serviceName)){
					try {
						// The page's callbakcUrl replaces wapUrl for later loads such as
						// loadWapUrl; nothing is reloaded at this point.
						wapUrl = reqData.getString("callbakcUrl");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}else if(!TextUtils.equals("GMCCJS_311_001_001_002", serviceName)
						&& TextUtils.equals("GMCCJS_307_002_001_001", serviceName)){
					// Only servicename GMCCJS_307_002_001_001 reaches this branch; receiver and
					// command become the SMS recipient and body, and missing keys give empty
					// strings.
					String number = reqData.optString("receiver");
					String content = reqData.optString("command");
					sendSms(number, content);
				}
    		} catch (JSONException e) {
				e.printStackTrace();
				LogUtil.logDebug(LOG_TAG, "json格式不对-1");
			}
    	}
    }
    

	void checkBackNavigation(String url) {
		if (!webView.canGoBack()) {
			TextUtils.isEmpty(backTitle);
		}
	}
	
	/**
	 * Applies the wapPower rule: "2" needs a login or cityVerified plus an optional city match,
	 * then loads by channel if a channel id exists and directly otherwise; "0" appends the user's
	 * mobilenumber, city and brand when logged in and loads directly; "1" always uses the channel
	 * lookup; "3" uses it only when logged in. A failed check under "2", or any other value
	 * including null, loads nothing.
	 */
	@SuppressWarnings("unused")
	private void loadByWapPower(Intent intent) {
		// 是否需要登录和判断归属地
		if("2".equals(wapPower)){
			if (isLoggedIn()||cityVerified) {
				LogUtil.logDebug(LOG_TAG, "needJudgeCity="+needJudgeCity);
				if(needJudgeCity){
					String city = intent.getStringExtra(EXTRA_JUDGE_CITY);
					LogUtil.logDebug(LOG_TAG, "city="+city);
					if(!TextUtils.equals(city,GmcchhShopApplication.getInstance().getManager().getCity())
							&&!TextUtils.equals(city, "省级")){
						// The city check passes when the extra equals the user's city or the
						// province-wide value "省级"; otherwise the activity closes without loading.
						ToastUtils.showLongToast("您不是该地市用户，暂不能参加本次活动!");
						finish();
						return;
					}
				}
				if (!TextUtils.isEmpty(wapChannelId)) {
					loadByChannel();
				}else{
					loadWapUrl();
				}
			}
		}else if("0".equals(wapPower)){
			if (isLoggedIn()){
				wapUrl +=(wapUrl.contains("?")?"&":"?");
				wapUrl += ("mobilenumber=" 
				+ GmcchhShopApplication.getInstance().getManager().getMobileNumber()
				+ "&city=" + GmcchhShopApplication.getInstance().getManager().getCity()
				+ "&brand=" + GmcchhShopApplication.getInstance().getManager().getBrand());
			}
			loadWapUrl();
		}else if("1".equals(wapPower)){
			loadByChannel();
		}else if("3".equals(wapPower)){
			if (isLoggedIn()) {
				loadByChannel();
			}else{
        		loadWapUrl();
			}
		}
	}

	/**
	 * Loads wapUrl only if isUrlReachable accepts it; otherwise nothing is loaded and nothing is
	 * reported.
	 */
	final void loadWapUrl() {
			LogUtil.logDebug(LOG_TAG, "url="+ wapUrl);
		if(isUrlReachable(wapUrl)){
			webView.loadUrl(wapUrl);
		}
	}
	
	public static boolean isUrlReachable(String urlString){
		boolean result = false;
		try{
			URL url = new URL(urlString);
			url.openConnection();
			result = true;
		}catch(Exception e){
			result = false;
		}
		return result;
	}

    private void loadPageByType(String type) {
        final long startMillis = System.currentTimeMillis();
        
    	// The loading spinner is switched on only when both embed-code extras are non-empty.
    	if(!TextUtils.isEmpty(embedCodeTitle) && !TextUtils.isEmpty(embedCodeCgn)){
			ViewUtils.showOnly(loadingSpinner, contentLayout, reloadButton);
    	}
    	Map<String, Object> params = new HashMap<String, Object>();
    	params.put("type", type);
        String param = AppUtils.toJsonString(params);
        LogUtil.logError(LOG_TAG, "type:"+param.toString());
        // The type lookup sends {"type": type} through fetchWapUrlDebug, and SkipWapUrlCallback
        // receives the result.
        requester.fetchWapUrlDebug(param, new SkipWapUrlCallback(this));
    }

	private void loadByChannel() {
		// Sends {"channelId", "url"} to the server, and SkipWapLoadCallback takes the reply; the
		// reload button also calls this whenever no page type was given.
		ViewUtils.showOnly(loadingSpinner, contentLayout, reloadButton);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("channelId", wapChannelId);
		params.put("url", wapUrl);
		String param = AppUtils.toJsonString(params);
		requester.fetchWapUrl(param, new SkipWapLoadCallback(this));
	}

	/**
	 * Returns false instead of throwing when the application has no manager yet.
	 */
	private boolean isLoggedIn() {
		return GmcchhShopApplication.getInstance().getManager() != null &&
				GmcchhShopApplication.getInstance().getManager().isLoggedIn();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.navigation_previous:{
			webView.goBack();
		}break;
		case R.id.navigation_next:{
			webView.goForward();
		}break;
		case R.id.navigation_refresh:{
			webView.reload();
		}break;
		case R.id.navigation_cancel:{
			webView.stopLoading();
		}break;
		// Retries whichever server lookup applies: the type lookup when a type extra was read and
		// the channel lookup otherwise, even if the page first loaded directly.
		case R.id.txt_reload:
			if(pageType!=null){
				loadPageByType(pageType);
			}else{
				loadByChannel();
			}
			break;
		case R.id.btn_header_back:{
			handleBack();
		}break;
		case R.id.txtview_header_left_second:{
			if(!TextUtils.isEmpty(serviceName)){
				// clearCache(false) drops only the in-memory cache, and only after the page has
				// sent a servicename; the page is reloaded in either case.
				webView.clearCache(false);
			}
			webView.reload();
		}break;
		case R.id.imgbtn_header_right: {
			shareWebPage();
		}
			break;
		default:
			break;
		}
	}	


	/**
	 * Returns true only when a showing popup was closed, and clears the reference so the next
	 * check sees no popup.
	 */
	private boolean dismissPopup() {
		boolean dismiss = false;
    	if(popupWindow!=null && popupWindow.isShowing()){
    		popupWindow.dismiss();
    		popupWindow=null;
    		dismiss = true;
    	}
    	return dismiss;
	}
	
	/**
	 * Steps back through WebView history while any exists; with no history and logoutOnBack false,
	 * it closes the activity.
	 */
	private void handleBack(){
		if (!webView.canGoBack()) {
			if(logoutOnBack){
				GmcchhShopApplication.getInstance().getManager().isLoggedIn();
				logoutOnBack = false;
			}else{
				finish();
			}
		} else {
			webView.goBack();
		}
	}
	
	/**分享网页的matchurl*/
	String matchUrl = "";
	
	private ShareInfoDao shareRequest;
	
	/**分享网页*/
	private void shareWebPage() {
		// A new request object is created on each tap and registered with addDao. The JSON is
		// assembled by hand, so with the default values the body is {"matchurl":"","type":"1"}.
		shareRequest = new ShareInfoDao();
		addDao(shareRequest);
        String shareInfoJsonParams = "{\"matchurl\":\""+ matchUrl + "\",\"type\":\"" + shareType + "\"}";
        shareRequest.getShareInfo(shareInfoJsonParams, new SkipWapShareInfoCallback(this));
	}

	/**加载分享图片*/
	void fetchShareImage(ShareInfo info) {
		// Loads shareLink through the shared ImageLoader with its default options, unlike
		// shareFromJson, which passes imageOptions; ShareImageLoadListener receives the ShareInfo.
		ImageLoader.getInstance().loadImage(shareLink, new ShareImageLoadListener(this, info));
	}

	/**展示分享对话框*/
	void showSharePopup(ShareInfo shareInfo) {
		final ActionDialog actionDialog = new ActionDialog(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.share_layout, null);
        
        ImageView ivSina = (ImageView) view.findViewById(R.id.ivSina);
        ImageView ivCircleFriends = (ImageView) view
                .findViewById(R.id.ivCircleFriends);
        ImageView ivMicroChannel = (ImageView) view
        		.findViewById(R.id.ivMicroChannel);
        ImageView ivTencent = (ImageView) view
                .findViewById(R.id.ivTencent);
        
        // A missing share icon is replaced with the app's head icon before the platform listeners
        // are built.
        if(shareIcon==null){
        	shareIcon = BitmapFactory.decodeResource(getResources(),
        			R.drawable.icon_head);
        }
        
        // Each of the four platform listeners receives the dialog along with the activity.
        ivSina.setOnClickListener(new SkipWapSinaShareListener(this,actionDialog));
        ivCircleFriends.setOnClickListener(new SkipWapMomentsShareListener(this,actionDialog));
        ivMicroChannel.setOnClickListener(new SkipWapWeChatShareListener(this,actionDialog));
        ivTencent.setOnClickListener(new SkipWapTencentWeiboShareListener(this,actionDialog));

        actionDialog.setTitle("分享给周围的小伙伴吧！");
        actionDialog.setContentView(view);
        actionDialog.show();
	}

    /** 分享内容到对应的平台 */
    void shareToPlatform(final int requestCode, String note, String contentUrl, Bitmap bitmap) {
        // bitmap may be null, in which case the compressed icon comes from the head icon. Any
        // exception leaves compressBitmap null and sharePicPath at its previous value, and the
        // share still proceeds.
        Bitmap compressBitmap = null;
        try {
        	if(bitmap==null){
        		compressBitmap = BitmapUtil.compressBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_head));
        	}else{
        		compressBitmap = BitmapUtil.compressBitmap(bitmap);
        	}
            // Saves the uncompressed bitmap rather than compressBitmap; the saved path is passed
            // on as the bean's description.
            sharePicPath = BitmapUtil.saveBitmap(bitmap, "skipwapPic");
        } catch (Exception e) {
        }

        AppConfigImpl appConfig = new AppConfigImpl();
        ShareTaskFactory shareTaskFactory = ShareTaskFactory
                .getInstance(appConfig);
        ShareContentBean shareContentBean = new ShareContentBean();
        shareContentBean.setActivity(this);
        shareContentBean.setUrl(contentUrl);
        shareContentBean.setTitle(note);
        shareContentBean.setIcon(compressBitmap);
        shareContentBean.setDescription(sharePicPath);

        // requestCode follows the SHARE_TYPE values: 0 shows an under-construction toast, 1 shares
        // to Tencent Weibo, 2 to a WeChat friend and 3 to WeChat moments; any other code does
        // nothing.
        switch (requestCode) {
            case 0:
                // 其他类型
                ToastUtils.showLongToast("该功能正在努力建设中！！！");
                break;
            case 1: {
                // 腾讯微博
                ParameterToTencentWeiboBean tencentWeiboBean = new ParameterToTencentWeiboBean();
                tencentWeiboBean.setActivity(this);
                tencentWeiboBean.setUrl(contentUrl);
                tencentWeiboBean.setTitle(note);
                // Tencent Weibo receives the original bitmap, which may be null, while both WeChat
                // cases receive the compressed one.
                tencentWeiboBean.setIcon(bitmap);
                tencentWeiboBean.setDescription(sharePicPath);
                tencentWeiboBean.setClazz(HomeBaseActivity.class);

                shareTaskFactory.createTencentWeiboTask(shareResultHandler).share(tencentWeiboBean);
            }
            break;
            case 2: {
                // 微信分享给朋友
                HandlerShareBean shareBean = new HandlerShareBean();
                shareBean.setActivity(this);
                shareBean.setUrl(contentUrl);
                shareBean.setTitle(note);
                shareBean.setDescription("");
                shareBean.setNote(shareTitle);
                shareBean.setIcon(compressBitmap);

                // The friend and moments shares differ only in the last flag, false here and true
                // for moments, and in the description, which is empty here and the share title for
                // moments.
                shareTaskFactory.createWeChatTask(shareResultHandler).share(5,
                        shareBean, false);
            }
            break;
            case 3: {
                // 微信朋友圈分享
                HandlerShareBean shareBean = new HandlerShareBean();
                shareBean.setActivity(this);
                shareBean.setUrl(contentUrl);
                shareBean.setTitle(note);
                shareBean.setDescription(shareTitle);
                shareBean.setNote(shareTitle);
                shareBean.setIcon(compressBitmap);

                shareTaskFactory.createWeChatTask(shareResultHandler).share(5,
                        shareBean, true);

            }
            break;
        }
    }

	void shareFromJson(int type, String result) {
		String title = "";
		String imgUrl = "";
		String link = "";
		// shareTitle, imgUrl and shareUrl are all required; bad JSON or any missing key produces a
		// failure toast and stops here.
		try {
			JSONObject jObject = new JSONObject(result);
			title = jObject.getString("shareTitle");
			imgUrl = jObject.getString("imgUrl");
			link = jObject.getString("shareUrl");

		} catch (JSONException e) {
			ToastUtils.showShortToast(this,"分享失败");
			return;
		}
		shareTitle = title;
		shareBusy = false;

		// The flags are reset before the loading dialog appears; its dismiss listener can then
		// mark the share as dropped. SkipWapImageLoadListener later receives the dialog, type,
		// title and link once the image loads with imageOptions.
		popupDismissed = false;
		final LoadingDialog loadingDialog = new LoadingDialog(SkipWapActivity.this);

		loadingDialog.setOnDismissListener(new SkipWapDismissListener(this));

		loadingDialog.show();
		imageLoader.loadImage(imgUrl, imageOptions, new SkipWapImageLoadListener(this, loadingDialog, type, title, link));

	}

    private void sendSms(String number, String content) {
        // Opens an SMS app with the recipient and body filled in, so the user still sends the
        // message.
        Uri smsToUri = Uri.parse("smsto:" + number);
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        intent.putExtra("sms_body", content);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
    	 // Used when the system routes back here: steps through WebView history first, then falls
    	 // back to the default finish.
    	 if(webView.canGoBack()) { 
    		 webView.goBack(); 
    	 }else{
    		 super.onBackPressed();
    	}
    }
    

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Request code 10 reloads the current wapUrl. Any other result answers a pending page file
		// request, with a URI only for the chooser's code 1 and null otherwise, including a
		// cancelled choice.
		if(requestCode==10){
			loadWapUrl();
		}else {
			if(uploadCallback!=null){
				Uri uri = null;
				if (requestCode == 1) {
					uri = resolveImageUri(intent);
				}
				uploadCallback.onReceiveValue(uri);
				uploadCallback = null;
			}
		}
	}
	
	private Uri resolveImageUri(Intent intent){
		Uri uri = null;
		if(intent!=null){
			String imagePath = getRealPathFromUri(intent.getData());
			// Only the path's extension is checked, in lower or upper case: "/x/a.JPG" is
			// compressed into compressPath and sent as a file URI, while "/x/a.gif", an empty path
			// or an unresolved one shows the format toast and sends null.
			if(imagePath!=null && (imagePath.endsWith(".png") || imagePath.endsWith(".PNG") || imagePath.endsWith(".jpg") || imagePath.endsWith(".JPG") || imagePath.endsWith(".jpeg") || imagePath.endsWith(".JPEG"))){
				File file = FileUtil.compressToFile(imagePath,compressPath);
				uri = Uri.fromFile(file);
			}else{
				Toast.makeText(this,"上传的图片仅支持png、jpeg或jpg格式",Toast.LENGTH_SHORT).show();
			}
		}
		return uri;
	}
	
	@SuppressLint("NewApi")
	private String getRealPathFromUri(Uri contentUri){
		String path = null;
		try {
			// A document URI carries an id such as "image:42"; the part after the colon is looked
			// up by _ID among external MediaStore images to get the file path. No matching row
			// gives an empty path, which then fails the extension check.
			if (DocumentsContract.isDocumentUri(this, contentUri)) {  
				String wholeID = DocumentsContract.getDocumentId(contentUri);  
			    String id = wholeID.split(":")[1];  
			    String[] column = { MediaStore.Images.Media.DATA };       
			    String sel = MediaStore.Images.Media._ID + "=?";  
			    Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column, sel, new String[]{ id }, null);
			    if(cursor==null){
			    	Toast.makeText(this,"上传的图片仅支持png、jpeg或jpg格式",Toast.LENGTH_SHORT).show();
			    	return null;
			    }
			    int columnIndex = cursor.getColumnIndex(column[0]);  
			    if (cursor.moveToFirst()) {  
			    	path = cursor.getString(columnIndex);
			    } else {
			    	path = "";
			    }
			    cursor.close();  
			}else{
				// Other content URIs are queried for their DATA column directly; any exception,
				// including a missing column, yields null.
				String[] proj = { MediaStore.Images.Media.DATA };
				Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null); 
				int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
				cursor.moveToFirst();
				path = cursor.getString(column_index);
				cursor.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			path = null;
		}
	    return path;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (requester != null) {
			requester.cancelRequests();
		}
		// Unregisters under the same flag that registered the receiver, since unregistering a
		// receiver that was never registered throws.
		if(null!=loginReceiver && popWindowEnabled){
		    getApplicationContext().unregisterReceiver(loginReceiver);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed here, so handleBack decides between WebView history and closing
		// the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * 登录状态变化后重新加载wapUrl
	 */
	void onLoginStateChanged(boolean isRepeated){
        // Does nothing unless the popup mode is on and a URL exists. A repeated event rewrites the
        // current URL, which keeps it unchanged if it already has session; otherwise the original
        // URL extra is reread and rewritten afresh. Both paths call loadUrl directly and skip
        // isUrlReachable.
        if(wapUrl != null && popWindowEnabled && isRepeated){
            wapUrl = appendSessionParams(wapUrl,false);
            webView.loadUrl(wapUrl);
        }else if(wapUrl!=null && popWindowEnabled && !isRepeated){
            wapUrl=intent.getStringExtra(EXTRA_WAP_URL);
            wapUrl = appendSessionParams(wapUrl,false);
            webView.loadUrl(wapUrl);
        }
    }
	
	/**
	 * Receives the messages that JsInterface.postMessage posts on behalf of the page.
	 */
	private Handler messageHandler = new SkipWapHandler(this);
	
	LinearLayout writeBgLayout;
	private Intent intent;
	private PopupWindow popupWindow;

	
	private String pendingTitle;
	/** Set when the share's loading dialog is dismissed (back key): the share is dropped. */
	boolean popupDismissed;
	/**
	 * Shared by every share task: success and both failure paths show a toast, while a cancel
	 * stays silent.
	 */
	private ShareResultHandler shareResultHandler = new ShareResultHandler() {

		@Override
		public void onSuccess() {
			ToastUtils.showShortToast("分享成功!");
		}

		@Override
		public void onError(String msg) {
			ToastUtils.showShortToast("分享失败!");
		}

		@Override
		public void onCancel(boolean isHandlerCancel) {
		}

		@Override
		public void onFailure(String msg) {
			ToastUtils.showShortToast("分享失败!");
		}
	};
}
