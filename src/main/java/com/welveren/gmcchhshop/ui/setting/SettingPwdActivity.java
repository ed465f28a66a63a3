/*
 * Screen for recovering the login password with an SMS code. The mobile field is prefilled with
 * the logged-in number; tapping the get-code button starts a 60-second SettingPwdCountDownTimer
 * and asks ResetPasswordDao for a code, and submitting sends the code and number for verification.
 * codeState, written by the timer, keeps another code request from being sent while counting. The
 * SMS and verify callbacks call toggleCountDown(false) on failure to restore the button, and
 * onDestroy stops pending requests and the timer.
 */
package com.welveren.gmcchhshop.ui.setting;

import app.base.BaseActivity;
import app.dao.ResetPasswordDao;
import app.util.AppInfoUtil;
import app.util.AppUtils;
import app.util.ToastUtils;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 找回登录密码
 * 
 */
public class SettingPwdActivity extends BaseActivity implements View.OnClickListener {

	// ======================== Constants ========================

	static final int STATE_COUNTING = 0;
	/**
	 * codeState starts as STATE_READY; the timer's ticks set STATE_COUNTING, and its finish or
	 * toggleCountDown(false) set it back.
	 */
	static final int STATE_READY = 1;

	// ======================== Variables ========================

	private TextView mHeaderTitle;

	private EditText mMobileEt, mCodeEt;

	private TextView mSubmitTv;

	/**
	 * One manager serves both the code request and verification; showLoading receives it and
	 * onDestroy cancels its requests.
	 */
	private ResetPasswordDao requestManager;

	/**
	 * 获取验证码按钮
	 */
	TextView mReceiverVerifTv;

	/**
	 * 获取验证码计时器
	 */
	private CountDownTimer countDownTimer = null;

	/**
	 * 获取验证码的当前状态
	 */
	int codeState = STATE_READY;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_pwd);
		initHeader();
		initViews();
		initRequest();
	}

	/**
	 * 初始化请求管理
	 */
	private void initRequest() {
		requestManager = new ResetPasswordDao();
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		mMobileEt = (EditText) findViewById(R.id.mobileEd);
		// Both sendVerifyCode and submitVerifyCode reject the field unless it equals this
		// logged-in number.
		mMobileEt.setText(GmcchhShopApplication.getInstance().getManager().getMobileNumber().toString());
		mCodeEt = (EditText) findViewById(R.id.verificationCode);

		mReceiverVerifTv = (TextView) findViewById(R.id.receiverVerif);
		mReceiverVerifTv.setOnClickListener(this);
		// The watcher listens to this button's own label, which the timer rewrites every tick, so
		// the submit button is enabled whenever that label is non-empty.
		mReceiverVerifTv.addTextChangedListener(new SettingPwdTextWatcher());

		mSubmitTv = (TextView) findViewById(R.id.commitTv);
		mSubmitTv.setOnClickListener(this);

	}

	/**
	 * 初始化Header栏
	 */
	private void initHeader() {
		mHeaderTitle = (TextView) findViewById(R.id.text_header_title);
		mHeaderTitle.setText("找回登录密码");
		((LinearLayout) findViewById(R.id.btn_header_back)).setOnClickListener(this);
	}

	public static boolean isValidMobile(String mobile) {
		// Accepts exactly 11 digits: 13, 14, 17 or 18 followed by any digit, or 15 followed by a
		// digit other than 4, then eight more digits. For example 13812345678 matches, while
		// 15412345678 fails on its third digit.
		String rule = "^(((13|17|14|18)[0-9])|(15[^4,\\D]))\\d{8}$";
		Pattern pattern = Pattern.compile(rule);
		Matcher matcher = pattern.matcher(mobile);
		return matcher.matches();

	}

	/**
	 * 控制获取验证码的倒计时
	 * 
	 * @param start
	 *            true 开始倒计时，false 取消倒计时并恢复获取按钮
	 */
	final void toggleCountDown(boolean start) {
		if (start) {
			// Counts down 60 seconds with a tick each second; the ticks set codeState to
			// STATE_COUNTING, which sendVerifyCode checks before sending again.
			countDownTimer = new SettingPwdCountDownTimer(this, 60000L, 1000L);
			countDownTimer.start();
		} else {
			// If no timer was ever started, there is nothing to reset and the button is left as it
			// is.
			if (countDownTimer != null) {
				countDownTimer.cancel();
				codeState = STATE_READY;
				mReceiverVerifTv.setFocusable(true);
				mReceiverVerifTv.setClickable(true);
				mReceiverVerifTv.setText(getResources().getString(R.string.verify_get));
			}
		}
	}

	/**
	 * 发送验证码
	 */
	private void sendVerifyCode() {
		// Checks run in order: empty field, mismatch with the logged-in number, then format; the
		// code field gets focus before the format check, even when the format then fails.
		if (TextUtils.isEmpty(mMobileEt.getText().toString())) {
			ToastUtils.showLongToast("请输入手机号码");
		} else if (!GmcchhShopApplication.getInstance().getManager().getMobileNumber().equals(mMobileEt.getText().toString())) {
			ToastUtils.showLongToast("手机号码与当前登录号码不一致");
		} else {
			mCodeEt.setFocusable(true);
			mCodeEt.setFocusableInTouchMode(true);
			mCodeEt.requestFocus();
			if (isValidMobile(mMobileEt.getText().toString())) {
				// During a countdown a tap passes every check above but sends nothing, because
				// codeState is STATE_COUNTING.
				if (codeState == STATE_READY) {
					toggleCountDown(true);
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("mobileNumber", mMobileEt.getText().toString());
					String params = AppUtils.toJsonString(map);
					requestManager.requestResetCode(params, new SettingPwdSmsCallback(this));
				}
			} else {
				ToastUtils.showShortToast("请输入正确的11位手机号码");
			}

		}
	}

	/**
	 * 封装提交验证码网络求情时所携带的参数
	 * 
	 * @param verifyCode
	 *            验证码
	 * @return 网络请求需要携带的参数
	 */
	private String buildVerifyParams(String verifyCode, String mobileNumber) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("randomPassword", verifyCode);
		params.put("mobileNumber", mobileNumber);
		return AppUtils.toJsonString(params);
	}

	/**
	 * 提交验证码
	 */
	private void submitVerifyCode() {
		if (TextUtils.isEmpty(mMobileEt.getText().toString())) {
			ToastUtils.showLongToast("请输入手机号");
			return;
		} else if (TextUtils.isEmpty(mCodeEt.getText().toString())) {
			ToastUtils.showLongToast("请输入验证码");
			return;
		} else if (!GmcchhShopApplication.getInstance().getManager().getMobileNumber().equals(mMobileEt.getText().toString())) {
			ToastUtils.showLongToast("手机号码与当前登录号码不一致");
		} else if (mCodeEt.getText().toString().length() <6 ) {
			ToastUtils.showLongToast("验证码输入有误");
		} else {
			// The request carries the logged-in number from the manager, which the earlier branch
			// has already required to equal the field text.
			showLoading(requestManager);
			requestManager
					.verifyResetCode(buildVerifyParams(mCodeEt.getText().toString(), GmcchhShopApplication.getInstance().getManager().getMobileNumber()), new SettingPwdVerifyCallback(this));
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.commitTv:
			// 提交验证码
			submitVerifyCode();
			break;
		case R.id.receiverVerif:
			// 获取验证码
			if (AppInfoUtil.isNetworkAvailable(this)) {
				sendVerifyCode();
			} else {
				ToastUtils.showShortToast("网络连接失败");
				// Without a network, any running countdown is cancelled and the get-code button
				// restored at once.
				toggleCountDown(false);
			}
			break;
		// header back 返回上一页
		case R.id.btn_header_back:
			onBackPressed();
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (requestManager != null) {
			requestManager.cancelRequests();
		}
		// Without this cancel, CountDownTimer keeps calling onTick on this activity's views for up
		// to 60 seconds after it is destroyed.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
	}

	/**
	 * Inner class so it can reach mSubmitTv directly: any non-empty text enables the submit button
	 * and empty text disables it.
	 */
	class SettingPwdTextWatcher implements TextWatcher {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			if (TextUtils.isEmpty(s)) {
				mSubmitTv.setEnabled(false);
			} else {
				mSubmitTv.setEnabled(true);
			}
		}

	}

}
