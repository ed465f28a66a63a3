/*
 * Login screen. On creation it requests the session configuration, finds the views, refills the
 * saved phone number and, if the remember flag is set, the decrypted saved password, and then
 * binds the click and check listeners. The login button builds a JSON map of mobileNumber,
 * password and loginType and sends it through one LoginUserDao. The isPasswordLogin field, which
 * starts true, chooses the mode: loginType 1 means password and 2 means SMS code. The static
 * instance and mainHandler let the nested notice receiver and other code reach the screen.
 * onDestroy cancels the countdown, unregisters the download receiver and clears instance only
 * while it still points here.
 */
package com.welveren.gmcchhshop.ui.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welveren.gmcchhshop.R;
import com.welveren.gmcchhshop.service.download.VersionUpdateManager;

import app.base.BaseActivity;
import app.dao.LoginUserDao;
import app.dao.SessionFetcher;
import app.util.AesHelper;
import app.util.AppUtils;
import app.util.PrefsStore;
import app.util.ToastUtils;

import java.util.HashMap;

/**
 * 系统登录页面<br>
 * 功能 1.启动页面加载系统配置参数 2.登录
 */
public class StartUpActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Used here only as the key argument to AesHelper.decrypt when the saved password is restored,
     * not as a preferences name.
     */
    protected static final String PREFS_NAME = "GmcchhShop";
    /**
     * PrefsStore key for the encrypted password; an empty string is the default when nothing is
     * stored.
     */
    protected static final String KEY_PASSWORD = "password";
    protected static final String KEY_MOBILE_NUMBER = "mobilenumber";

    /**
     * MynoticeReceiver reads this with a default of true; when it is false, a notice broadcast
     * opens this screen instead of the notice screen.
     */
    protected static final String KEY_ISLANDING = "islanding"; // 用来判断是否是启动主界面
    /**
     * Default false; when true, the receiver posts empty message 0 to mainHandler before it opens
     * the notice screen.
     */
    protected static final String KEY_STAR_MY_NOTICE = "StarMyNoticeActivity"; // 用来判断是否启动了MyNoticeActicity
    protected static final String KEY_REMEMBER_PWD = "isRemberPwd"; // 是否记住密码
    protected static final String KEY_SHOP_OWNER = "isAShopOwner"; // 是否是营业厅代表

    private EditText phoneEditText;
    EditText passwordEditText;
    CheckBox passwordLoginCheckBox;
    CheckBox dynamicPassCheckBox;
    CheckBox rememberPwdCheckBox;
    LinearLayout loginLayout;
    private Button smsCodeButton;
    /**
     * Keeps the last countdown started, so onDestroy can cancel it and no more ticks reach the
     * button after the screen is gone.
     */
    private CountDownTimer smsTimer;

    Context context = this;
    /**
     * Chooses the branch in onLoginClicked and the loginType value that is sent.
     */
    Boolean isPasswordLogin = true;

    /**
     * showForgotPasswordDialog and showNewbieDialog both overwrite this, so it refers only to the
     * dialog shown most recently.
     */
    AlertDialog dialog;
    private EditText codeEditText;
    private LoginUserDao loginService;
    private VersionUpdateManager downloadService;
    private TextView titleView;

    public static StartUpActivity instance = null;
    /**
     * Static, so it is shared by every instance; the static receiver can post to it without
     * holding an activity.
     */
    private static Handler mainHandler = new NoticeFinishHandler();


    /**
     * 读取APP基础配置
     */
    public void loadAppConfig() {
        // Each call builds a new SessionFetcher and gives it a callback bound to this activity.
        new SessionFetcher().loadSession(new StartUpSessionCallback(this));

    }

    protected void retryAppConfigLater() {
        // Each call starts a new thread bound to this activity, so repeated calls run side by
        // side.
        new AppConfigRetryThread(this).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Runs before initViews, so the configuration request goes out before any view field is
        // assigned.
        loadAppConfig(); // 首先获取app基础配置参数
        initViews();
        // Must follow initViews because it writes into titleView, the edit texts and the remember
        // check box.
        restoreSavedLogin();
        bindClickListeners();

    }

    /**
     * 绑定事件点击
     */
    private void bindClickListeners() {
        findViewById(R.id.tv_forgont_pass).setOnClickListener(this);  //忘记密码业务说明
        findViewById(R.id.tv_free_regist).setOnClickListener(this); //先注册后登录
        findViewById(R.id.btn_login).setOnClickListener(this);
        smsCodeButton.setOnClickListener(this);
        // Bound after restoreSavedLogin has called setChecked(true), so restoring the remember box
        // does not fire RememberPwdCheckListener.
        bindCheckListeners();
        // Added after the saved number was put into the field, so restoring it does not trigger
        // the watcher.
        bindPhoneWatcher();
    }

    /**
     * 初始化view
     */
    private void initViews() {
        // Holds the most recently created instance; every onCreate replaces it and onDestroy clears it.
        instance = this;
        loginService = new LoginUserDao();
        titleView = (TextView) findViewById(R.id.tv_titlebar);
        phoneEditText = (EditText) findViewById(R.id.et_phone_num); //手机号
        passwordEditText = (EditText) findViewById(R.id.ed_password);  //密码
        dynamicPassCheckBox = (CheckBox) findViewById(R.id.cb_dynamic_pass);
        passwordLoginCheckBox = (CheckBox) findViewById(R.id.cb_login_pass); //密码登录

        loginLayout = (LinearLayout) findViewById(R.id.ll_login);
        smsCodeButton = (Button) findViewById(R.id.but_messager);
        codeEditText = (EditText) findViewById(R.id.et_code);
        rememberPwdCheckBox = (CheckBox) findViewById(R.id.cb_isrember);
    }



    /**
     * 绑定手机号码输入监听
     */
    private void bindPhoneWatcher() {
        phoneEditText.addTextChangedListener(new MobileNumberWatcher(this));
    }

    /**
     * 绑定是否记住密码监听,以及动态密码登录监听
     */
    private void bindCheckListeners() {
        dynamicPassCheckBox.setOnCheckedChangeListener(new DynamicPassCheckListener(this));
        passwordLoginCheckBox.setOnCheckedChangeListener(new PasswordCheckListener(this));
        rememberPwdCheckBox.setOnCheckedChangeListener(new RememberPwdCheckListener(this));
    }


    /**
     * 初始化 读取上次的账号数据
     */
    private void restoreSavedLogin() {
        titleView.setText("登录");
        String phone = PrefsStore.getString(context, KEY_MOBILE_NUMBER, "");  //输入手机号码
        phoneEditText.setText(phone);
        // 记住密码处理
        try {
            boolean isRemeber = PrefsStore.getBoolean(context, KEY_REMEMBER_PWD, false); //记住密码
            if (isRemeber) {
                // Decrypts the stored value with PREFS_NAME as the key. If anything in the try
                // throws, the password field and the box keep their current state and only the
                // stack trace is printed.
                String realPass = AesHelper.decrypt(PREFS_NAME, PrefsStore.getString(context, KEY_PASSWORD, "")); //输入密码
                passwordEditText.setText(realPass);
                rememberPwdCheckBox.setChecked(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; clicks from any other view fall into default and do nothing.
        switch (v.getId()) {
            case R.id.but_messager: // 获取验证码
                requestSmsCode();
                break;
            case R.id.btn_login: // 登录业务
                onLoginClicked();
                break;
            // The forgot-password link opens the steps dialog from showNewbieDialog.
            case R.id.tv_forgont_pass: // 忘记密码业务流程说明
                showNewbieDialog();
                break;
            case R.id.tv_free_regist: // 先注册后登录
                openRegister();
                break;
            default:
                break;
        }

    }

    /**
     * 先注册后登录,所以跳转到密码设置界面
     */
    private void openRegister() {
        Intent intent = new Intent();
        intent.setClass(context, SetPassWordActivity.class);
        startActivity(intent);
        // Applies the next_enter and pre_exit animations to this transition.
        overridePendingTransition(R.anim.next_enter, R.anim.pre_exit);
    }

    /**
     * The dialog cannot be cancelled, so it closes only through its two buttons. Its result is
     * stored in dialog before the buttons get listeners bound to this activity.
     */
    final void showForgotPasswordDialog() {
        View view = View.inflate(context, R.layout.dialog_forgont, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setView(view);
        dialog = builder.show();
        view.findViewById(R.id.btn_ok).setOnClickListener(new StartUpSetPasswordClickListener(this));
        view.findViewById(R.id.btn_cancle).setOnClickListener(new StartUpDismissClickListener(this));
    }

    /**
     * 忘记密码流程步骤
     */
    private void showNewbieDialog() {
        View view = View.inflate(context, R.layout.dialog_newbieg, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Cancelable, so the back key can close it as well as its single button.
        builder.setCancelable(true);
        builder.setView(view);
        dialog = builder.show();
        view.findViewById(R.id.btn_newbieg_ok).setOnClickListener(new StartUpCancelClickListener(this));
    }

    /**
     * 获取短信验证码(60秒的计时器)
     */
    public class SmsCodeCountDownTimer extends CountDownTimer {

        private Activity activity;
        private Button button;

        public SmsCodeCountDownTimer(Activity activity, long millisInFuture,
                                     long countDownInterval, Button button) {
            super(millisInFuture, countDownInterval);
            this.activity = activity;
            this.button = button;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Runs on every tick and keeps the button unclickable during the countdown. Integer
            // division floors the seconds: 45,300 ms left shows 剩余45秒.
            button.setClickable(false);
            button.setText("剩余" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Restores the original label and clickability once the 60 seconds are over.
            button.setText("获取验证码");
            button.setClickable(true);
        }
    }

    /**
     * 获取短信验证码
     */
    private void requestSmsCode() {
        // Only the trimmed length is checked. A 10-character entry shows the toast and starts
        // neither the timer nor the request.
        if (phoneEditText.getText().toString().trim().length() != 11) {
            ToastUtils.showLongToast("请输入电话号码");
        } else {
            // Starts a 60,000 ms countdown with 1,000 ms steps before the request is sent,
            // whatever the request's outcome.
            smsTimer = new SmsCodeCountDownTimer(this, 60000, 1000, smsCodeButton).start();
            sendSmsCodeRequest();
        }
    }

    private void sendSmsCodeRequest() {
        String phone = phoneEditText.getText().toString().trim();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("mobileNumber", phone);
        String json = AppUtils.toJsonString(map);
        // The result is delivered to a callback bound to this activity.
        loginService.getMessagerCode(true, json, new StartUpSmsCodeCallback(this));
    }

    /**
     * 登录按钮
     */
    private void onLoginClicked() {
        // Both branches show the loading state first; the login methods hide it again when their
        // input checks fail.
        if (isPasswordLogin) {
            showLoading(loginService);
            loginByPassword();
        } else {
            showLoading(loginService);
            loginBySmsCode();
        }

    }

    /**
     * 密码登录
     */
    private void loginByPassword() {
        String phone = phoneEditText.getText().toString().trim();
        String pass = passwordEditText.getText().toString().trim();
        // Only the phone is required here; an empty password is still sent.
        if (TextUtils.isEmpty(phone)) {
            hideLoading();
            ToastUtils.showLongToast("用户名不能为空");
        } else {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("mobileNumber", phone);
            map.put("password", pass);
            // Always 1 in this branch, because onLoginClicked calls it only while isPasswordLogin
            // is true.
            map.put("loginType", isPasswordLogin ? 1 : 2);

            String json = AppUtils.toJsonString(map);
            doLogin(json, phone);
        }
    }

    /**
     * 动态密码登录
     */
    protected void loginBySmsCode() {
        String phone = phoneEditText.getText().toString().trim();
        String code = codeEditText.getText().toString().trim();
        // Both the phone and the code must be non-empty after trimming.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            hideLoading();
            ToastUtils.showLongToast("用户名或密码不能为空");
        } else {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("mobileNumber", phone);
            // The SMS code is sent under the password key; loginType 2 tells the two apart.
            map.put("password", code);
            map.put("loginType", isPasswordLogin ? 1 : 2);
            String json = AppUtils.toJsonString(map);
            doLogin(json, phone);

        }
    }

    /**
     * 异步登录请求服务
     */
    private void doLogin(String json, final String phone) {
        // The trimmed phone is passed to the callback together with this activity.
        LoginCallback callback = new LoginCallback(this, phone);
        loginService.loadLoginUser(true, json, callback);
    }



    /**
     * 初始下载管理
     */
    final void initDownloadService() {
        // Each call replaces downloadService, so onDestroy unregisters only the receiver of the
        // latest manager.
        downloadService = new VersionUpdateManager(this);
        downloadService.checkUpdate(null);
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where initDownloadService never ran.
        if (downloadService != null) {
            downloadService.unregisterProgressReceiver();
        }
        if (smsTimer != null) {
            smsTimer.cancel();
        }
        // Compares before clearing, so a newer instance that has already replaced instance keeps
        // its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key calls exitApp. Every key returns false, and super.onKeyDown is not called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp();
        }
        return false;
    }


    /**
     * 通知接收广播
     */
    public static class MynoticeReceiver extends BroadcastReceiver {
        protected static final String KEY_MSG = "msg";
        protected static final String VALUE_NEW_NOTICE = "newmynotice";

        @Override
        public void onReceive(Context context, Intent intent) {
            // Calling equals on the constant means a missing msg extra is simply ignored, as is
            // any other value.
            if (VALUE_NEW_NOTICE.equals(intent.getStringExtra(KEY_MSG))) {
                // With no stored value, the app counts as being on the main screen and the notice
                // screen opens.
                if (PrefsStore
                        .getBoolean(context, KEY_ISLANDING, true)) {
                    if (PrefsStore.getBoolean(context,
                            KEY_STAR_MY_NOTICE, false)) {
                        // Both branches open the notice screen; only this one posts to the shared
                        // handler first.
                        mainHandler.sendEmptyMessage(0);
                        startMyNoticeActivity(context);
                    } else {
                        startMyNoticeActivity(context);
                    }
                } else {
                    startStartUpActivity(context);
                }
            }
        }
    }

    public static void startMyNoticeActivity(Context context) {
        Intent i = new Intent();
        i.setClass(context, MyNoticeActivity.class);
        // NEW_TASK is required because the receiver's context is not an activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);

    }

    public static void startStartUpActivity(Context context) {
        Intent i = new Intent();
        i.setClass(context, StartUpActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Same flag requirement as startMyNoticeActivity, for callers that pass a non-activity
        // context.
        context.startActivity(i);

    }
}
