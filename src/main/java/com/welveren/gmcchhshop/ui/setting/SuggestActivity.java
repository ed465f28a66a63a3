/*
 * Feedback screen: the user picks a category in a spinner and types text, and submitting sends
 * both as JSON through ResetPasswordDao, with SuggestSubmitCallback handling the reply.
 * SuggestTextWatcher updates the remaining-character count and the commit button's enabled state
 * on each edit, and onDestroy cancels outstanding requests.
 */
package com.welveren.gmcchhshop.ui.setting;

import app.base.BaseActivity;
import app.dao.ResetPasswordDao;
import app.util.AppUtils;
import app.util.ToastUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.welveren.gmcchhshop.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈
 * 
 */
public class SuggestActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

	// ======================== Constants ========================

	private static final String[] FEEDBACK_TYPES = { "功能优化", "宣传", "推广激励", "营销政策", "客户服务", "其他" };

	// ======================== Variables ========================

	private TextView mHeaderTitle;

	private Spinner mTypeSpinner;
	private EditText mContentEt;
	TextView mSumTv;
	Button mCommitTv;
	private ResetPasswordDao requestManager;
	private ArrayAdapter<String> typeAdapter;
	/**
	 * Starts as the first category's label, but onItemSelected replaces it with a position number
	 * as text, so after a selection the request carries a number instead of a label.
	 */
	private String type = FEEDBACK_TYPES[0];

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_suggest);
		initHeader();
		initViews();

	}

	/**
	 * 初始化Header栏
	 */
	private void initHeader() {
		mHeaderTitle = (TextView) findViewById(R.id.text_header_title);
		mHeaderTitle.setText("意见反馈");
		((LinearLayout) findViewById(R.id.btn_header_back)).setOnClickListener(this);
	}

	/**
	 * 初始化界面控件
	 */
	private void initViews() {
		mContentEt = (EditText) findViewById(R.id.inputEt);
		mSumTv = (TextView) findViewById(R.id.sumTv);

		mCommitTv = (Button) findViewById(R.id.commitTv);
		mCommitTv.setOnClickListener(this);
		addTextWatcher();

		mTypeSpinner = (Spinner) findViewById(R.id.spinner);
		mTypeSpinner.setOnItemSelectedListener(this);
		// The adapter only supplies the labels shown; the value sent is derived from the selected
		// position.
		typeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, FEEDBACK_TYPES);
		mTypeSpinner.setAdapter(typeAdapter);
		requestManager = new ResetPasswordDao();
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Positions start at 0, so the six entries map to "1" through "6"; picking the last one
		// sends "6".
		type = (position + 1) + "";
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	/**
	 * 添加文本监听
	 */
	private void addTextWatcher() {
		mContentEt.addTextChangedListener(new SuggestTextWatcher(this));
	}

	/**
	 * 封装网络请求时需要携带的参数
	 * 
	 * @param opinionType
	 *            意见反馈类型
	 * @param opinion
	 *            反馈内容
	 * @return 请求携带的参数
	 */
	private String buildSuggestParams(String opinionType, String opinion) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("opinionType", opinionType);
		params.put("opinion", opinion);
		return AppUtils.toJsonString(params);
	}

	/**
	 * 提交意见请求
	 */
	private void submitSuggestion() {
		// Only empty text is rejected here, so text made only of spaces is still sent.
		if (mContentEt.getText().toString().length() < 1) {
			ToastUtils.showLongToast("请先输入内容");
		} else {
			showLoading(requestManager);
			requestManager
					.requestByKey("KINGPOINTAPP_001_006_001_001", buildSuggestParams(type, mContentEt.getText().toString()), new SuggestSubmitCallback(this));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.commitTv:
			// 提交意见反馈
			submitSuggestion();
			break;
		case R.id.btn_header_back:
			onBackPressed();
			break;
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// requestManager is assigned in initViews, so the null check covers an activity destroyed
		// before that assignment ran.
		if (requestManager != null) {
			requestManager.cancelRequests();
		}
	}

}
