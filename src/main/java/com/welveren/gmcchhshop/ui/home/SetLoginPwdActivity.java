/*
 * Lets the user set a login password. Submitting shows loading, checks that both fields match and
 * have at least six characters, then sends both values as JSON through
 * RegisterPasswordDao.register with a SetLoginPwdCallback. dispatchPasswordSetResult lets that
 * callback reach the private onPasswordSetResult, which toasts the server text and replaces this
 * screen with HomeActivity.
 */
package com.welveren.gmcchhshop.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.base.BaseActivity;
import app.dao.RegisterPasswordDao;
import app.util.AppUtils;
import app.util.ToastUtils;

import com.welveren.gmcchhshop.R;

import java.util.HashMap;

import model.RegisterResult;

/*
 * 设置登录密码界面
 */
public class SetLoginPwdActivity extends BaseActivity implements View.OnClickListener {
	Context context;
	private TextView headerTitle;
	private RegisterPasswordDao requester;
	private EditText passwordInput;
	private EditText confirmInput;
	protected static final String flagKey = "islanding";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setloginpwd);
		initViews();
		setupViews();
		setListeners();
	}

	private void initViews() {
		requester = new RegisterPasswordDao();
		context = this;
		headerTitle = (TextView) findViewById(R.id.text_header_title);
		passwordInput = (EditText) findViewById(R.id.et_setpwd);
		confirmInput = (EditText) findViewById(R.id.et_confirm_setpwd);
		
	}
	private void setupViews() {
		headerTitle.setVisibility(View.VISIBLE);
		headerTitle.setText("设置登录密码");
		
	}
	
	private void setListeners() {

		findViewById(R.id.btn_header_back).setOnClickListener(this);
		findViewById(R.id.btn_submit).setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
	
		switch (v.getId()) {
		case R.id.btn_submit:
			// Loading is shown before any validation, so each early return in submitPassword has
			// to hide it again.
			showLoading(requester);
			submitPassword();
			break;
		case R.id.btn_header_back:
			finish();
			break;
		default:
			break;
		}
	}
	
	
	
     /*
      * 提交设置密码
      */
	private void submitPassword() {
		String password = passwordInput.getText().toString().trim();
		String confirmPassword = confirmInput.getText().toString().trim();
		// Both values are trimmed first, so surrounding spaces are ignored; on a mismatch both
		// fields are cleared and nothing is sent.
		if (!password.equals(confirmPassword)) {		
			ToastUtils.showLongToast("两次密码不一致！");
			hideLoading();
			passwordInput.setText("");
			confirmInput.setText("");
			return;
		}
		// The two values are already equal here, so this is a minimum-length check; "12345" is
		// rejected and "123456" passes.
		if (password.length() < 6||confirmPassword.length()<6) {
			ToastUtils.showLongToast("密码为6~20位字符");
			hideLoading();
			passwordInput.setText("");
			confirmInput.setText("");
			return;
		}

		HashMap<String, Object> params = new HashMap<String, Object>();

		params.put("password", password);
		params.put("confirmPassword", confirmPassword);

		String queryInfo = AppUtils.toJsonString(params);
		requester.register(true, queryInfo, new SetLoginPwdCallback(this));

	}

	// 供请求回调调用
	static void dispatchPasswordSetResult(SetLoginPwdActivity activity, RegisterResult result) {
		// A static bridge so the callback can reach the private result handler.
		activity.onPasswordSetResult(result);
	}
	
     /*
      * 请求完成跳转主界面
      */
	private void onPasswordSetResult(RegisterResult result) {
       // The server's description is shown, and the screen moves to HomeActivity whatever the
       // result contains.
       String message=result.getDesc();
       ToastUtils.showLongToast(message);
	
		Intent intent = new Intent();
		intent.setClass(context, HomeActivity.class);	
		// Finishing this screen removes it from the back stack, so Back from HomeActivity does not
		// return here.
		finish();
		startActivity(intent);
		overridePendingTransition(R.anim.next_enter, R.anim.pre_exit);
	}


}
