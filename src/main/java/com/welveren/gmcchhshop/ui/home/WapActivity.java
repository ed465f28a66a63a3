/*
 * Shows an H5 page in a WebView, with a progress bar, loading and reload states, and a header
 * share button. The page comes straight from the WAP_URL_EXTRA url. If only a "type" extra is
 * given, WapUrlDao fetches the address and WapUrlCallback handles the reply. Sharing starts in
 * share(), which posts matchUrl and shareType to ShareInfoDao and lets WapShareInfoCallback take
 * the reply. The package-visible steps requestShare, showShareDialog and shareByType then load the
 * image at shareLink, offer four platforms and build the request for one. A page's file-chooser
 * callback is held from openFileChooser until onActivityResult.
 */
package com.welveren.gmcchhshop.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.base.BaseActivity;
import app.dao.ShareInfoDao;
import app.dao.WapUrlDao;
import app.share.ShareTaskFactory;
import app.util.AppConfigImpl;
import app.util.AppUtils;
import app.util.BitmapUtil;
import app.util.DeviceUtil;
import app.util.LogUtil;
import app.util.ToastUtils;
import app.util.ViewUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import com.welveren.bean.HandlerShareBean;
import com.welveren.bean.ParameterToTencentWeiboBean;
import com.welveren.bean.ShareContentBean;
import com.welveren.gmcchhshop.R;
import com.welveren.gmcchhshop.widget.ActionDialog;
import com.welveren.util.ShareResultHandler;

import model.ShareInfo;

import java.net.URL;
import java.util.HashMap;

/**
 * 显示h5页面的Activity
 */
public class WapActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tag built from this class, used for the url and type log lines.
     */
    static final String logTag = LogUtil.buildTagForClass(WapActivity.class);

    /**
     * Intent extra keys read in initData; the "type" and "share_type" keys are plain literals
     * there.
     */
    public static final String TITLE_EXTRA = "shipwapactivity_title"; // 页面标题
    public static final String WAP_URL_EXTRA = "wap_url"; // 页面的URL
    public static final String NEED_SHARE = "need_share";  // 是否需要分享,显示分享,默认不显示
    public static final String MODEL_SHARE = "model_share";  // 分享模式,大于0时显示分享
    public static final String JUDGE_LOGIN = "judge_login";  // 打开页面是否需要判断用户是否登录

    /** 进度条 */
    ProgressBar progressBar;
    /** h5 页面 */
    WebView webView;
    /** 标题 */
    TextView titleText;
    /** 分享按钮 */
    ImageView shareButton;
    /** 返回按钮 */
    private View backButton;
    /** 页面类型、url */
    private String pageType = null;
    String pageUrl = null;

    /**
     * Sent with shareType as the body of share(); it starts empty, and nothing in this class
     * assigns it.
     */
    String matchUrl = ""; // 匹配码，用于分享的内容，对应H5匹配的链接
    /**
     * Stays "1" unless a non-empty share_type extra replaces it.
     */
    private String shareType = "1";   // 分享的类型
    String pageTitle = ""; // 页面标题
    /**
     * shareByType overwrites it with the saved icon file's path and passes it to the share as the
     * description.
     */
    private String sharePicPath = "";   // 分享图标路径
    String shareContent = "";   // 分享的内容文字描述

    private WapUrlDao pageLoader;
    private ShareInfoDao shareService;
    /** 加载中与内容布局 */
    View loadingSpinner, contentLayout;
    /** 页面加载失败重新加载时点击布局 */
    View reloadView;
    /** 错误提示 */
    private TextView failureMessage;
    LinearLayout writeBgLayout;
    /**
     * Set by whichever openFileChooser overload runs and used once in onActivityResult; a newer
     * request replaces one that has not been answered.
     */
    private ValueCallback<Uri> fileChooserCallback; //用于显示文件选择

    /** 分享模式，大于0时显示分享按钮 */
    private int shareModel;
    /** 默认的分享图标 */
    Bitmap defaultIcon;

    /**
     * shareLink is the address requestShare loads the share image from; nothing in this class
     * assigns these three.
     */
    protected String shareLink = "";
    protected String shareTitle = "";
    protected String shareText = "";

    /**
     * One handler shared by every platform task in shareByType: success and both failure callbacks
     * show a toast, and cancel does nothing.
     */
    private ShareResultHandler shareResultHandler = new ShareResultHandler() {

	@Override
	public void onSuccess() {
	    ToastUtils.showShortToast("分享成功!");
	}

	@Override
	public void onCancel(boolean isCancel) {

	}

	@Override
	public void onError(String msg) {
	    ToastUtils.showShortToast("分享失败!");
	}

	@Override
	public void onFailure(String callbackResult) {
	    ToastUtils.showShortToast("分享失败!");
	}
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// The layout must be set before initViews looks up views. initViews must run before initData,
	// which uses shareButton and, through loadPageUrl, webView.
	setContentView(R.layout.activity_skip_wap);

	initViews();
	initData();
    }

    /**
     * Shows the reload view in place of the content with a disconnection message; the loading
     * spinner's visibility is not changed here.
     */
    final void showOffline() {
	reloadView.setVisibility(View.VISIBLE);
	contentLayout.setVisibility(View.GONE);
	failureMessage.setText("似乎已断开与互联网的连接。");
    }

    /**
     * Used after a plain WebView reload, when no spinner or reload view should remain.
     */
    private void showContent() {
	loadingSpinner.setVisibility(View.GONE);
	reloadView.setVisibility(View.GONE);
	contentLayout.setVisibility(View.VISIBLE);
    }

    private void initViews() {
	titleText = (TextView) findViewById(R.id.text_header_title);
	shareButton = (ImageView) findViewById(R.id.imgbtn_header_right);
	shareButton.setImageResource(R.drawable.share_logo);
	backButton = findViewById(R.id.btn_header_back);
	loadingSpinner = findViewById(R.id.loading_spinner);
	contentLayout = findViewById(R.id.layout_content);
	reloadView = findViewById(R.id.txt_reload);
	failureMessage = (TextView) findViewById(R.id.failure_message);
	writeBgLayout = (LinearLayout) findViewById(R.id.writeBg);
	progressBar = (ProgressBar) findViewById(R.id.progressBar);
	// As in loadPageData, the first view given to showOnly is the visible one, so the screen
	// starts with the content showing.
	ViewUtils.showOnly(contentLayout, reloadView, loadingSpinner);
	// webView
	webView = (WebView) findViewById(R.id.webview);
	// The WebView is configured before any click can reach it and before initData can load a URL.
	setupWebView();

	backButton.setOnClickListener(this);
	reloadView.setOnClickListener(this);
	shareButton.setOnClickListener(this);
	reloadView.setOnClickListener(this);
	findViewById(R.id.navigation_previous).setOnClickListener(this);
	findViewById(R.id.navigation_next).setOnClickListener(this);
	findViewById(R.id.navigation_cancel).setOnClickListener(this);
    }

    private void initData() {
	shareService = new ShareInfoDao();
	pageLoader = new WapUrlDao();

	Intent intent = getIntent();
	if (intent != null) {
	    pageTitle = getIntent().getStringExtra(TITLE_EXTRA);
	    titleText = (TextView) findViewById(R.id.text_header_title);
	    boolean needShare = intent.getBooleanExtra(NEED_SHARE, false);
	    // A missing extra gives -1. For example, need_share false with model 2 shows the button,
	    // while need_share false with model 0 hides it.
	    shareModel = intent.getIntExtra(MODEL_SHARE, -1);
	    // 需要分享或分享模式大于0时显示分享按钮
	    shareButton.setVisibility((needShare || (shareModel > 0)) ? View.VISIBLE : View.GONE);

	    // An empty or missing url leaves pageUrl null, so the type path below can take over.
	    String wapUrl = intent.getStringExtra(WAP_URL_EXTRA);
	    // 传递了url时记录页面url
	    if (!TextUtils.isEmpty(wapUrl))
		pageUrl = wapUrl;

	    // 分享类型
	    String shareTypeExtra = intent.getStringExtra("share_type");
	    if (shareTypeExtra != null && !TextUtils.isEmpty(shareTypeExtra)) {
		shareType = shareTypeExtra;
	    }
	    // When a url is present it loads directly, and the type extra does not trigger a fetch.
	    if (pageUrl != null) {
		loadPageUrl();
	    }
	    // 传递了type且没有url时按类型加载页面
	    pageType = intent.getStringExtra("type");
	    // pageType is stored even when a url was given, so a later reloadPage goes through
	    // loadPageData instead of webView.reload.
	    if (pageType != null && pageUrl == null) {
		loadPageData(pageType);
	    }

	}

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
	// configureWebView runs first, so the explicit settings below win wherever they overlap with
	// it.
	DeviceUtil.configureWebView(webView);
	WebSettings webSettings = webView.getSettings();
	webSettings.setJavaScriptEnabled(true);
	webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
	webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // wap 不缓存
	webSettings.setSupportZoom(true);
	webSettings.setBuiltInZoomControls(true);
	// A wide viewport with overview mode fits wide pages to the screen width when they load.
	webSettings.setUseWideViewPort(true);
	webSettings.setLoadWithOverviewMode(true);

	webView.requestFocusFromTouch();
	// Downloads and navigation are handled by classes that receive this activity; WapChromeClient
	// is an inner class and reaches the fields directly.
	webView.setDownloadListener(new WapDownloadListener(this));
	webView.setWebChromeClient(new WapChromeClient());
	webView.setWebViewClient(new WapPageClient(this));
    }

    @Override
    public void onClick(View view) {
	// Previous, next and cancel act only on the WebView. The header back button instead leaves the
	// activity when there is no history.
	switch (view.getId()) {
	case R.id.navigation_previous:
	    webView.goBack();
	    break;
	case R.id.navigation_next:
	    webView.goForward();
	    break;
	case R.id.navigation_cancel:
	    webView.stopLoading();
	    break;
	case R.id.txt_reload:
	    reloadPage();
	    break;
	case R.id.btn_header_back:
	    handleBack();
	    break;
	case R.id.imgbtn_header_right:
	    share();
	    break;
	default:
	    break;
	}
    }

    /**
     * A page loaded by type is fetched again through the type request, which shows the spinner.
     * Otherwise the WebView reloads its current page and the content view is shown at once.
     */
    private void reloadPage() {
	if (TextUtils.isEmpty(this.pageType)) {
	    webView.reload();
	    showContent();
	} else {
	    loadPageData(pageType);
	}
    }

    /**
     * 分享接口
     */
    private void share() {
	// Every tap creates a new ShareInfoDao and registers it with addDao, replacing the one created
	// in initData.
	shareService = new ShareInfoDao();
	addDao(shareService);
	StringBuilder builder = new StringBuilder();
	// With matchUrl "" and shareType "1" the body is {"matchurl":"","type":"1"}; both values are
	// inserted as they are.
	builder.append("{\"matchurl\":\"" + matchUrl + "\",");
	builder.append("\"type\":\"" + shareType + "\"}");
	shareService.getShareInfo(builder.toString(), new WapShareInfoCallback(this));
    }

    /**
     * 加载分享图片
     */
    void requestShare(ShareInfo shareInfo) {
	// 对分享的图片进行加载
	ImageLoader.getInstance().loadImage(shareLink, new WapShareImageLoadListener(this, shareInfo));
    }

    /**
     * 选择要分享到的平台
     */
    void showShareDialog(final ShareInfo info) {
	// Each call builds a new dialog. Every platform icon gets a WapShareListener holding this
	// dialog and a key from 0 to 3, the same set shareByType switches on.
	final ActionDialog sharePopup = new ActionDialog(this);
	View contentView = LayoutInflater.from(this).inflate(R.layout.share_layout, null);
	ImageView sinaImageView = (ImageView) contentView.findViewById(R.id.ivSina);
	ImageView circleFriendsImageView = (ImageView) contentView.findViewById(R.id.ivCircleFriends);
	ImageView microChannelImageView = (ImageView) contentView.findViewById(R.id.ivMicroChannel);
	ImageView tencentImageView = (ImageView) contentView.findViewById(R.id.ivTencent);
	// Decoded on the first call only and then kept in defaultIcon for later dialogs.
	if (this.defaultIcon == null) {
	    this.defaultIcon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_head);
	}
	sinaImageView.setOnClickListener(new WapShareListener(this, sharePopup, 0));
	circleFriendsImageView.setOnClickListener(new WapShareListener(this, sharePopup, 3));
	microChannelImageView.setOnClickListener(new WapShareListener(this, sharePopup, 2));
	tencentImageView.setOnClickListener(new WapShareListener(this, sharePopup, 1));

	sharePopup.setTitle("分享给周围的小伙伴吧！");
	sharePopup.setContentView(contentView);
	sharePopup.show();
    }

    /**
     * 第三方平台分享
     */
    final void shareByType(int sharekey, String title, String url, Bitmap icon) {
	// iconBitmap is the compressed copy sent to most tasks; a null icon falls back to the
	// icon_head drawable.
	AppConfigImpl config = new AppConfigImpl();
	Bitmap iconBitmap = null;
	// Any exception while decoding, compressing or saving is swallowed. That leaves iconBitmap
	// null, or sharePicPath at its previous value.
	try {
	    if (icon == null) {
		iconBitmap = BitmapUtil.compressBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_head));
	    } else {
		iconBitmap = BitmapUtil.compressBitmap(icon);
	    }
	    sharePicPath = BitmapUtil.saveBitmap(icon, "skipwapPic");
	} catch (Exception e) {
	}
	// 获取分享创建对象
	final ShareTaskFactory shareFactory = ShareTaskFactory.getInstance(config);
	ShareContentBean bean = new ShareContentBean();
	bean.setActivity(this);
	bean.setUrl(url);
	bean.setTitle(title);
	bean.setIcon(iconBitmap);
	bean.setDescription(sharePicPath);
	// Key 0 only shows a toast. Key 1 builds a ParameterToTencentWeiboBean with the uncompressed
	// icon and HomeBaseActivity as its class. Keys 2 and 3 both use createWeChatTask with
	// shareContent as the note; 2 sends an empty description and false, and 3 sends shareContent
	// and true.
	switch (sharekey) {
	case 0:
	    ToastUtils.showLongToast("该功能正在努力建设中！！！");
	    break;
	case 1: // 腾讯微博分享
	    ParameterToTencentWeiboBean shareBean = new ParameterToTencentWeiboBean();
	    shareBean.setActivity(this);
	    shareBean.setUrl(url);
	    shareBean.setTitle(title);
	    shareBean.setIcon(icon);
	    shareBean.setDescription(sharePicPath);
	    shareBean.setClazz(HomeBaseActivity.class);
	    shareFactory.createTencentWeiboTask(shareResultHandler).share(shareBean);
	    break;
	case 2:
	    HandlerShareBean beanWeixin = new HandlerShareBean();
	    beanWeixin.setActivity(this);
	    beanWeixin.setUrl(url);
	    beanWeixin.setTitle(title);
	    beanWeixin.setDescription("");
	    beanWeixin.setNote(shareContent);
	    beanWeixin.setIcon(iconBitmap);
	    shareFactory.createWeChatTask(shareResultHandler).share(5, beanWeixin, false);
	    break;
	case 3:
	    HandlerShareBean friendBean = new HandlerShareBean();
	    friendBean.setActivity(this);
	    friendBean.setUrl(url);
	    friendBean.setTitle(title);
	    friendBean.setDescription(shareContent);
	    friendBean.setNote(shareContent);
	    friendBean.setIcon(iconBitmap);
	    shareFactory.createWeChatTask(shareResultHandler).share(5, friendBean, true);
	    break;
	default:
	    break;
	}
    }

    /**
     * 根据类型加载页面
     */
    private void loadPageData(String type) {
	// 显示加载中
	ViewUtils.showOnly(loadingSpinner, contentLayout, reloadView);
	// 设置参数
	HashMap<String, Object> map = new HashMap<String, Object>();
	// The body is a one-entry map keyed "type", turned into JSON by AppUtils.
	map.put("type", type);
	String json = AppUtils.toJsonString(map);
	LogUtil.logError(logTag, "type:" + json.toString());
	// 获取url
	pageLoader.fetchWapUrlDebug(json, new WapUrlCallback(this));
    }

    /**
     * 加载页面url
     */
    final void loadPageUrl() {
	LogUtil.logDebug(logTag, "url=" + pageUrl);
	// An address that fails the check never reaches the WebView; the offline view is shown
	// instead.
	if (isValidUrl(pageUrl)) {
	    webView.loadUrl(pageUrl);
	} else {
	    LogUtil.logDebug("jdoe", "url错误");
	    showOffline();
	}

    }

    /**
     * URL验证
     */
    public static boolean isValidUrl(String url) {
	// Creating a URL throws for a malformed address or unknown protocol, and openConnection only
	// builds the connection object without connecting. An address with no scheme therefore returns
	// false.
	try {
	    URL checkUrl = new URL(url);
	    checkUrl.openConnection();
	    return true;
	} catch (Exception e) {
	    return false;
	}
    }

    /**
     * Control the back action; if WebView has prior page, go back one page
     * inside it; otherwise, leave the activity.
     */
    private void handleBack() {
	if (!webView.canGoBack()) {
	    onBackPressed();
	} else {
	    webView.goBack();
	}
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
	// Any pending page callback gets the result, whatever the requestCode. A cancelled pick or a
	// missing intent delivers null, which still releases the page's chooser, and clearing the
	// field stops a second delivery.
	if (fileChooserCallback != null) {
	    fileChooserCallback.onReceiveValue(resultCode == RESULT_OK && intent != null ? intent.getData() : null);
	    fileChooserCallback = null;
	}
    }

    /**
     * An inner class, so it updates progressBar and sets fileChooserCallback on this activity
     * directly.
     */
    class WapChromeClient extends WebChromeClient {
	// 重写实现进度条显示
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
	    super.onProgressChanged(view, newProgress);
	    // newProgress runs from 0 to 100, the ProgressBar's default maximum.
	    progressBar.setProgress(newProgress);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
	    // Only the base behaviour runs, so the page's own title is not put in the header here.
	    super.onReceivedTitle(view, title);
	}

	/**
	 * 下面方法用于h5页面选择上传的图片
	 */

	public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
	    // These overloads override nothing in WebChromeClient; older platform WebViews find them
	    // by signature. Each one stores the callback for onActivityResult and asks for an openable
	    // image with request code 1.
	    fileChooserCallback = valueCallback;
	    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
	    intent.addCategory(Intent.CATEGORY_OPENABLE);
	    intent.setType("image/*");
	    startActivityForResult(intent, 1);
	}

	public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
	    fileChooserCallback = valueCallback;
	    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
	    intent.addCategory(Intent.CATEGORY_OPENABLE);
	    intent.setType("image/*");
	    startActivityForResult(intent, 1);

	    Intent.createChooser(intent, "完成操作需要使用");
	}

	public void openFileChooser(ValueCallback<Uri> valueCallback) {
	    fileChooserCallback = valueCallback;
	    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
	    intent.addCategory(Intent.CATEGORY_OPENABLE);
	    intent.setType("image/*");
	    startActivityForResult(intent, 1);
	}
    }
}
