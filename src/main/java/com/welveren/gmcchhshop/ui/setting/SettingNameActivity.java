/*
 * Edits one text value and sends it as a single-field settings update through
 * SettingInfoDao.updateSetting. The caller supplies the header title, the starting value
 * (VALUE_EXTRA) and the field name (TYPE_EXTRA), and that field name becomes the JSON key.
 * initViews attaches SettingNameTextWatcher and disables the submit button before initData fills
 * the input, so the initial text goes through the watcher. initHeader runs first so setTitle has
 * its TextView.
 */
package com.welveren.gmcchhshop.ui.setting;

import app.base.BaseActivity;

import app.util.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welveren.gmcchhshop.R;

import java.util.HashMap;
import java.util.Map;

import app.dao.SettingInfoDao;

public class SettingNameActivity extends BaseActivity implements View.OnClickListener {

	/** Request */
	private SettingInfoDao request;
	/**
	 * SettingInfoActivity compares the result code against this value to decide that a value was
	 * returned.
	 */
	public static final int RESULT_CHANGED = 1;
	public static final String REFRESH_ACTION = "setting_name_refesh_info";
	public static final String TYPE_EXTRA = "setting_name_activity_type";

	/** Header */
	private TextView titleText;

	/** 画面 */
	EditText inputEdit;

	Button checkButton;
	public static final String VALUE_EXTRA = "setting_name_activity_value";
	/** 内容 */
	String originalValue = "1";
	/** Type */
	String fieldType = "nickName";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_name_setting);
		initHeader();
		initViews();
		initData();

	}

	private void initHeader() {
		titleText = (TextView) this.findViewById(R.id.text_header_title);
		LinearLayout backBtn = (LinearLayout) findViewById(R.id.btn_header_back);
		backBtn.setOnClickListener(this);
	}

	/**
	 * 读取传入参数
	 */
	private void initData() {
		request = new SettingInfoDao();
		Intent intent = getIntent();
		String title = intent.getStringExtra("header_title");
		originalValue = intent.getStringExtra(VALUE_EXTRA);
		fieldType = intent.getStringExtra(TYPE_EXTRA);
		// A null title leaves the layout's header text.
		setTitle(title);
		setInputValue(originalValue);
	}

	private void initViews() {
		inputEdit = (EditText) findViewById(R.id.inputEd);
		checkButton = (Button) findViewById(R.id.checkBtn);
		checkButton.setOnClickListener(this);
		addInputWatcher();
		checkButton.setEnabled(false);
	}

	private void setTitle(String title) {
		if (title != null) {
			titleText.setText(title);
		}
	}

	private void setInputValue(String value) {
		if (value != null) {
			inputEdit.setText(value + "");
		}
	}

	/**
	 * 以type为键构建参数
	 */
	private String buildParams(String value, String type) {
		Map<String, Object> maps = new HashMap<String, Object>();
		// For type "storeName" and input "Shop A", the map is {storeName: "Shop A"}, which is then
		// turned into a JSON string.
		maps.put(type, value);
		return AppUtils.toJsonString(maps);
	}

	/**
	 * 提交修改
	 */
	public void submit() {
		showLoading(request);
		// fieldType comes from the launch extra, so the key sent is whatever the caller passed.
		String params = buildParams(inputEdit.getText().toString(), fieldType);
		request.updateSetting(params, new SettingNameCallback(this));
	}

	private void addInputWatcher() {
		inputEdit.addTextChangedListener(new SettingNameTextWatcher(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.checkBtn:
			submit();
			break;
		case R.id.btn_header_back:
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
