/*
 * Shows the settings screen: a profile summary, the app version, and rows that open the password,
 * info and feedback screens or start an update check or a logout. onCreate finds the views first,
 * then creates the three DAOs and fetches the profile, and builds the image options used for the
 * avatar. showUserInfo fills the summary from a ResponseData. A receiver registered in onStart
 * reloads the profile when the SettingNameActivity.REFRESH_ACTION broadcast arrives. onDestroy
 * unregisters that receiver, cancels the pending requests and, after an update check, unregisters
 * the updater's progress receiver.
 */
package com.welveren.gmcchhshop.ui.setting;

import app.base.BaseActivity;

import app.util.AppInfoUtil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welveren.gmcchhshop.R;

import com.welveren.gmcchhshop.service.download.VersionUpdateManager;

import model.ResponseData;

import app.dao.ResetPasswordDao;
import app.dao.SettingInfoDao;
import app.dao.UpdateCheckDao;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 退出登录请求
     */
    private ResetPasswordDao logoutRequest;
    private UpdateCheckDao updateCheckRequest;
    /**
     * 用户信息
     */
    ResponseData userInfo;
    /**
     * Header
     */
    private TextView titleText;
    /**
     * 画面
     */
    private TextView nameText;
    private ImageView avatarView;
    private TextView integralText;
    private TextView introText;
    /**
     * 个人信息请求
     */
    private SettingInfoDao profileRequest;
    /**
     * 个人信息刷新广播
     */
    private RefreshInfoReceiver refreshReceiver;
    private DisplayImageOptions imageOptions;
    Context context;
    /**
     * 更新任务
     */
    private VersionUpdateManager updater;
    protected final static String islandingTag = "islanding";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initHeader();
        initViews();
        initData();
    }

    private void initHeader() {
        // Assigned here because initHeader is the first init step in onCreate, so the field is set
        // before any click or callback can use it.
        context = this;
        titleText = (TextView) this.findViewById(R.id.text_header_title);
        titleText.setText("设置");
        LinearLayout backBtn = (LinearLayout) findViewById(R.id.btn_header_back);
        backBtn.setOnClickListener(this);
    }

    private void initViews() {
        RelativeLayout infoRL = (RelativeLayout) findViewById(R.id.infoRl);
        infoRL.setOnClickListener(this);
        RelativeLayout passwordRL = (RelativeLayout) findViewById(R.id.changepwdRl);
        passwordRL.setOnClickListener(this);
        RelativeLayout resetpwdRl = (RelativeLayout) findViewById(R.id.resetpwdRl);
        resetpwdRl.setOnClickListener(this);
        RelativeLayout aboutRl = (RelativeLayout) findViewById(R.id.aboutRl);
        aboutRl.setOnClickListener(this);
        RelativeLayout feedbackRl = (RelativeLayout) findViewById(R.id.feedbackRl);
        feedbackRl.setOnClickListener(this);
        RelativeLayout updateRl = (RelativeLayout) findViewById(R.id.updateRl);
        updateRl.setOnClickListener(this);
        TextView exitTv = (TextView) findViewById(R.id.exitTv);
        exitTv.setOnClickListener(this);
        nameText = (TextView) findViewById(R.id.nameTv);
        introText = (TextView) findViewById(R.id.introductionTv);
        integralText = (TextView) findViewById(R.id.integralTv);
        avatarView = (ImageView) findViewById(R.id.preferIcon);
        TextView versionTv = (TextView) findViewById(R.id.versionTv);
        // The label gets a "v" prefix, so a version name of 1.2.0 shows as v1.2.0.
        String versionName = AppInfoUtil.getVersionName(this);
        versionTv.setText("v" + versionName);
    }

    private void initData() {
        updateCheckRequest = new UpdateCheckDao();
        profileRequest = new SettingInfoDao();
        logoutRequest = new ResetPasswordDao();
        // The profile request starts before imageOptions is built, so the options exist only once
        // initData has finished.
        loadProfile();
        // 初始化图片显示选项
        imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loading_bg2).showImageOnFail(R.drawable.loading_bg2).showImageForEmptyUri(R.drawable.loading_bg2).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888).build();
    }

    /**
     * 显示用户信息
     */
    void showUserInfo(ResponseData info) {
        // A null info leaves the labels as the layout defines them.
        if (info != null) {
            nameText.setText("昵称：" + info.nickName);
            integralText.setText("积分：" + info.integral);
            introText.setText("店名：" + info.storeName);
            ImageLoader.getInstance().displayImage(info.avatarUrl, avatarView, imageOptions);
            // The exclusive badge shows only for a non-empty points string: "120" shows it and ""
            // hides it.
            if (info.integral.length() > 0)
                findViewById(R.id.exclusiveIv).setVisibility(View.VISIBLE);
            else
                findViewById(R.id.exclusiveIv).setVisibility(View.GONE);
        }
    }

    private void loadProfile() {
        showLoading(profileRequest);
        // The profile is requested with empty params, and a new SettingActivityCallback is bound
        // to this activity for each load.
        profileRequest.getSettingInfo("", new SettingActivityCallback(this));
    }

    /**
     * 登出
     */
    private void logout() {
        showLoading(logoutRequest);
        // Logout goes through the generic keyed request with empty params, using the same loading
        // handling as the profile fetch.
        logoutRequest.requestByKey("KINGPOINTAPP_001_003_001_009", "", new SettingLogoutCallback(this));
    }

    @Override
    public void onClick(View v) {
        // One Intent is built per click, but only the navigation cases use it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.infoRl :// 个人信息
                intent.setClass(this, SettingInfoActivity.class);
                // SettingInfoActivity.initData reads userInfo back under infoExtraKey; if it is
                // null, that screen's refreshViews skips filling and the fields stay empty.
                intent.putExtra(SettingInfoActivity.infoExtraKey, userInfo);
                startActivityForResult(intent, 2);
                break;
            case R.id.changepwdRl :// 修改密码
                intent.setClass(this, SettingCheckPwdActivity.class);
                // Type "2" makes SettingCheckPwdActivity show the old-password field and use the
                // change-password flow instead of the reset flow.
                intent.putExtra(SettingCheckPwdActivity.typeKey, "2");
                startActivity(intent);
                break;
            case R.id.resetpwdRl :// 重置密码
                intent.setClass(this, SettingPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.feedbackRl :// 意见提交
                intent.setClass(this, SuggestActivity.class);
                startActivity(intent);
                break;
            case R.id.updateRl :// 检查更新
                checkUpdate();
                break;
            case R.id.exitTv :// 退出登录
                logout();
                break;
            case R.id.btn_header_back :
                onBackPressed();
                break;

        }
    }

    class RefreshInfoReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other action is ignored, so only a REFRESH_ACTION broadcast triggers a second
            // profile fetch through loadProfile.
            if (intent.getAction().equals(SettingNameActivity.REFRESH_ACTION))
                loadProfile();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        filter.addAction(SettingNameActivity.REFRESH_ACTION);
        // The receiver is created and registered on the first start only, so onDestroy unregisters
        // the one registration; it stays registered while a later screen sends REFRESH_ACTION.
        if (refreshReceiver == null) {
            refreshReceiver = new RefreshInfoReceiver();
            registerReceiver(refreshReceiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check matters because refreshReceiver is only created in onStart.
        if (refreshReceiver != null)
            this.unregisterReceiver(refreshReceiver);// 取消注册
        // Both DAOs are created in initData, so the null checks only guard against onCreate not
        // finishing.
        if (logoutRequest != null) {
            logoutRequest.cancelRequests();
        }
        if (profileRequest != null) {
            profileRequest.cancelRequests();
        }
        // updater exists only after the update row was tapped.
        if(updater!=null){
            updater.unregisterProgressReceiver();
        }
    }

    /**
     * 看看有无新版本发布
     */
    private void checkUpdate() {
        // Each tap creates a new manager and replaces the field, so onDestroy unregisters only the
        // most recent one.
        updater = new VersionUpdateManager(this);
        updater.checkUpdate(this);
    }

}
