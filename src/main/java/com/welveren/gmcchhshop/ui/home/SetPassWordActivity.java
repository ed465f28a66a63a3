/*
 * Verifies a phone number by SMS code as the step before setting a password. The phone field is
 * prefilled from PrefsStore under "mobilenumber". The send-code button checks the length, asks
 * RegisterDao for a code and starts a 60-second SmsCodeTimer that locks the button. Next requires
 * the agreed flag, which AgreementCheckListener can change. It then checks the phone and code
 * lengths and calls register with a RegisterCallback that keeps the phone. onDestroy cancels any
 * running timer.
 */
package com.welveren.gmcchhshop.ui.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.base.BaseActivity;
import app.dao.RegisterDao;
import app.util.AppUtils;
import app.util.PrefsStore;
import app.util.ToastUtils;

import com.welveren.gmcchhshop.R;

import java.util.HashMap;

public class SetPassWordActivity extends BaseActivity implements
		View.OnClickListener {
	Context context;
	private TextView headerTitle;
	private EditText phoneInput;
	private Button sendCodeButton;
	private RegisterDao requester;
	private EditText codeInput;
	private CheckBox agreementCheckBox;
	private CountDownTimer smsTimer;

	/**
	 * Starts true, so Next proceeds until the checkbox listener sets it otherwise.
	 */
	Boolean agreed = true;

	protected static final String mobileKey = "mobilenumber";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setpwd);
		initViews();
		setupViews();
		setListeners();
	}

	private void initViews() {
		requester = new RegisterDao();
		headerTitle = (TextView) findViewById(R.id.text_header_title);
		context = this;

		phoneInput = (EditText) findViewById(R.id.et_regist_phome);
		codeInput = (EditText) findViewById(R.id.et_regist_code);
		sendCodeButton = (Button) findViewById(R.id.btn_regist_code);
		agreementCheckBox = (CheckBox) findViewById(R.id.cb_isAgreed);
	}

	private void setupViews() {
		headerTitle.setVisibility(View.VISIBLE);
		headerTitle.setText("设置密码");
		// The default is null when nothing has been stored, which leaves the field empty.
		String phone = PrefsStore.getString(context, mobileKey, null);
		phoneInput.setText(phone);
		hideLoading();
	}

	private void setListeners() {
		findViewById(R.id.btn_header_back).setOnClickListener(this);
		sendCodeButton.setOnClickListener(this);
		findViewById(R.id.btn_next).setOnClickListener(this);
		agreementCheckBox
				.setOnCheckedChangeListener(new AgreementCheckListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_regist_code:
			sendVerificationCode();
			break;
		case R.id.btn_next:
			onNextClicked();
			break;
		case R.id.btn_header_back:
			finish();
			break;
		default:
			break;
		}
	}

	private void sendVerificationCode() {
		String phone = phoneInput.getText().toString();
		// Only the length is checked: "138001380" (9 characters) is rejected, and any 11
		// characters pass.
		if (TextUtils.isEmpty(phone) || phone.length() != 11) {
			ToastUtils.showLongToast("请输入正确的手机号码");
			return;
		}
		requestVerificationCode(phone);
		// Total 60 * 1000 ms with a tick every 1000 ms; the timer starts once the request is
		// issued, without waiting for its outcome.
		smsTimer = new SmsCodeTimer(SetPassWordActivity.this, 60 * 1000, 1000,
				sendCodeButton).start();
	}

	/**
	 * 请求验证码
	 * 
	 * @param mobileNumber
	 */
	private void requestVerificationCode(String mobileNumber) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("mobileNumber", mobileNumber);
		String queryInfo = AppUtils.toJsonString(params);
		requester.requestSmsCode(true, queryInfo, new SmsCodeCallback(this));
	}

	private void onNextClicked() {
		// Loading is shown before the checks, so every failing branch below hides it again.
		showLoading(requester);
		if (agreed) {
			verifyAndRegister();
		} else {
			hideLoading();
			ToastUtils.showLongToast("勾选同意服务协议");
		}
	}

	/**
	 * 验证验证码信息
	 */
	private void verifyAndRegister() {
		String code = codeInput.getText().toString().trim();
		String phone = phoneInput.getText().toString();
		// An empty field has length 0, so it fails here without a separate empty check.
		if (phone.length() != 11) {
			ToastUtils.showLongToast("请输入正确的手机号码");
			hideLoading();
			return;
		}

		// The trimmed code must be exactly 6 characters long.
		if (code.length() != 6) {
			hideLoading();
			ToastUtils.showLongToast("请输入验证码");
			return;
		}
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("mobileNumber", phone);
		params.put("randomPassword", code);
		String queryInfo = AppUtils.toJsonString(params);
		requester.register(true, queryInfo, new RegisterCallback(this, phone));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// smsTimer stays null if no code was ever requested; cancelling stops later ticks from
		// updating the button after the screen is gone.
		if (smsTimer != null) {
			smsTimer.cancel();
		}
	}

	/**
	 * Counts down the resend delay on the given button and unlocks it at the end.
	 */
	public class SmsCodeTimer extends CountDownTimer {
		private Activity activity;
		private Button button;

		/**
		 * @param millisInFuture
		 *            倒计时总的时间
		 * @param countDownInterval
		 *            递减的时间
		 */
		public SmsCodeTimer(Activity activity, long millisInFuture,
				long countDownInterval, Button button) {
			super(millisInFuture, countDownInterval);
			this.activity = activity;
			this.button = button;
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Clicks stay blocked on every tick; the label shows whole seconds, so 59500 ms
			// remaining shows as 59.
			button.setClickable(false);
			button.setText("剩余" + (millisUntilFinished / 1000) + "秒");
		}

		@Override
		public void onFinish() {
			// Restores the label and re-enables the button so that a new code can be requested.
			button.setText("获取验证码");
			button.setClickable(true);
		}

	}

}
