/*
 * Collects and validates password fields and submits either a change-password or a reset-password
 * request through ResetPasswordDao. The launch extra under typeKey chooses the mode: "2" shows the
 * old-password field and sends old, new and confirm values through verifyIdentity. Any other
 * value, or no extra (checkType stays "1"), sends only new and confirm through submitNewPassword.
 * Each mode's params are a map turned into a JSON string by AppUtils.toJsonString, and onDestroy
 * cancels whatever the DAO still has in flight.
 */
package com.welveren.gmcchhshop.ui.setting;

import app.base.BaseActivity;

import app.util.AppUtils;
import app.util.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welveren.gmcchhshop.R;

import java.util.HashMap;
import java.util.Map;

import app.dao.ResetPasswordDao;

public class SettingCheckPwdActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Header
     */
    private TextView titleText;
    /**
     * 画面
     */
    private EditText oldPwdEdit;
    private EditText newPwdEdit;
    private EditText confirmPwdEdit;

    /**
     * 重置密码请求
     */
    private ResetPasswordDao request;
    /**
     * Type
     */
    private String checkType = "1";
    public static final String typeKey = "type";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check);
        initViews();
    }

    private void initViews() {
        request = new ResetPasswordDao();
        titleText = (TextView) this.findViewById(R.id.text_header_title);
        titleText.setText("修改登录密码");
        LinearLayout backBtn = (LinearLayout) findViewById(R.id.btn_header_back);
        backBtn.setOnClickListener(this);
        TextView submitTv = (TextView) findViewById(R.id.commitTv);
        submitTv.setOnClickListener(this);
        oldPwdEdit = (EditText) findViewById(R.id.mobileEd0);
        newPwdEdit = (EditText) findViewById(R.id.mobileEd);
        confirmPwdEdit = (EditText) findViewById(R.id.mobileEd2);
        Intent intent = getIntent();
        String typeStr = intent.getStringExtra(typeKey);
        // "2"：修改密码，需输入原始密码
        if (typeStr != null) {
            checkType = typeStr;
            // In other modes the old-password field and divider view1 keep their layout
            // visibility, and submit ignores the old field.
            if (TextUtils.equals(checkType, "2")) {
                oldPwdEdit.setVisibility(View.VISIBLE);
                findViewById(R.id.view1).setVisibility(View.VISIBLE);
                titleText.setText("修改登录密码");
            }
        }

    }

    /**
     * 构建重置密码Param
     */
    private String buildPwdParams(String password, String confirmPassword) {
        // Keys are password and confirmPassword; HashMap gives no fixed key order in the JSON.
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("password", password);
        maps.put("confirmPassword", confirmPassword);
        return AppUtils.toJsonString(maps);
    }

    /**
     * 构建更改密码Param
     */
    private String buildChangePwdParams(String oldPassword, String newPassword, String confirmPassword) {
        // Keys are oldPassword, newPassword and confirmPassword, sent only in change mode.
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("oldPassword", oldPassword);
        maps.put("newPassword", newPassword);
        maps.put("confirmPassword", confirmPassword);
        return AppUtils.toJsonString(maps);
    }

    /**
     * 提交密码
     */
    private void submit() {
        String oldPwd = oldPwdEdit.getText().toString();
        String newPwd = newPwdEdit.getText().toString();
        String confirmPwd = confirmPwdEdit.getText().toString();

        // Checks run in order and stop at the first failure, which shows one toast and sends
        // nothing; a request only goes out when every check passes.
        if (TextUtils.equals(checkType, "2")) {
            if (TextUtils.isEmpty(oldPwd)) {
                ToastUtils.showLongToast("请输入原始密码");
            } else if (TextUtils.isEmpty(newPwd)) {
                ToastUtils.showLongToast("请输入新密码");
            } else if (TextUtils.isEmpty(confirmPwd)) {
                ToastUtils.showLongToast("请输入确认密码");
            } else if (oldPwd.length() < 6 || newPwd.length() < 6 || confirmPwd.length() < 6) {
                ToastUtils.showLongToast("密码长度需6~12位");
            } else if (!newPwd.equals(confirmPwd)) {
                ToastUtils.showLongToast("新密码与确认密码不一致");
            } else {
                showLoading(request);
                String params = buildChangePwdParams(oldPwd, newPwd, confirmPwd);
                request.verifyIdentity(params, new SettingCheckPwdSuccessCallback(this));
            }
        } else {
            if (TextUtils.isEmpty(newPwd)) {
                ToastUtils.showLongToast("请输入新密码");
            } else if (TextUtils.isEmpty(confirmPwd)) {
                ToastUtils.showLongToast("请输入确认密码");
            } else if (newPwd.length() < 6 || confirmPwd.length() < 6) {
                ToastUtils.showLongToast("密码长度需6~12位");
            } else if (!newPwd.equals(confirmPwd)) {
                ToastUtils.showLongToast("新密码与确认密码不一致");
            } else {
                showLoading(request);
                String params = buildPwdParams(newPwd, confirmPwd);
                request.submitNewPassword(params, new SettingResetPwdCallback(this));
            }
        }
    }

    private void finishDelayed() {
        new Handler().postDelayed(new SettingCheckPwdBackTask(this), 1000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commitTv :
                submit();
                break;
            case R.id.btn_header_back :
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (request != null) {
            request.cancelRequests();
        }
    }

}
