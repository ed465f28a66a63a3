/*
 * Shows and edits the user's nickname, store name and avatar, starting from the ResponseData
 * passed under infoExtraKey. Name and store edits open SettingNameActivity for a result, and the
 * returned value is written into the local userInfo and shown again. An avatar change picks an
 * image (request 98), asks a crop activity for a 120x120 square (request 99), then compresses it
 * to JPEG and Base64-encodes it. The upload is sent through a new SettingInfoDao as {"picture":
 * ...}. If no crop activity exists, the full picked bitmap is encoded without cropping.
 */
package com.welveren.gmcchhshop.ui.setting;

import app.base.BaseActivity;

import app.util.ByteStringUtil;
import app.util.AppUtils;
import app.util.ToastUtils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welveren.gmcchhshop.R;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import model.ResponseData;

import app.dao.SettingInfoDao;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class SettingInfoActivity extends BaseActivity implements
		View.OnClickListener {

	/** Header */
	private TextView titleText;

	/** 画面 */
	private TextView nameText;
	private TextView storeNameText;
	ImageView headImage;
	/** Request */
	private SettingInfoDao request;

	/** 数据 */
	private ResponseData userInfo = null;
	/**
	 * SettingActivity puts the profile under this key, and initData reads it back with
	 * getSerializableExtra.
	 */
	public static final String infoExtraKey = "info_activity";

	private DisplayImageOptions imageOptions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_seting_info);
		initHeader();
		initListeners();
		initData();

	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		userInfo = (ResponseData) getIntent().getSerializableExtra(
				infoExtraKey);
		imageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.loading_bg2).showImageOnFail(R.drawable.loading_bg2)
		.showImageForEmptyUri(R.drawable.loading_bg2)
		.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
		.bitmapConfig(Bitmap.Config.ARGB_8888).build();
		refreshViews();
	}

	private void initHeader() {
		titleText = (TextView) this.findViewById(R.id.text_header_title);
		titleText.setText("个人信息");
		LinearLayout backBtn = (LinearLayout) findViewById(R.id.btn_header_back);
		backBtn.setOnClickListener(this);
	}

	private void initListeners() {
		RelativeLayout headRL = (RelativeLayout) findViewById(R.id.headRl);
		headRL.setOnClickListener(this);
		RelativeLayout nameRL = (RelativeLayout) findViewById(R.id.nameRl);
		nameRL.setOnClickListener(this);
		RelativeLayout stopNameRL = (RelativeLayout) findViewById(R.id.stopNameRl);
		stopNameRL.setOnClickListener(this);
		nameText = (TextView) findViewById(R.id.nameValueTv);
		storeNameText = (TextView) findViewById(R.id.stopNameValueTv);
		headImage = (ImageView) findViewById(R.id.headIv);
	}

	/**
	 * 刷新UI
	 */
	private void refreshViews() {
		// Skipped when no profile was passed, which leaves the views blank.
		if (userInfo != null) {
			// A null field shows as an empty text.
			nameText.setText(userInfo.nickName);
			storeNameText.setText(userInfo.storeName);
			ImageLoader.getInstance().displayImage(userInfo.avatarUrl, headImage, imageOptions);
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
		// 修改头像
		case R.id.headRl:
			// The picker returns the chosen image's content URI in data.getData(), which the
			// request-98 branch reads.
			intent.setAction(Intent.ACTION_PICK);
			intent.setDataAndType(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			startActivityForResult(intent, 98);
			break;
		// 修改名称
		case R.id.nameRl:
			intent.setClass(this, SettingNameActivity.class);
			intent.putExtra("header_title", "修改名称");
			// The current value is passed only when present; with no value,
			// SettingNameActivity.setInputValue leaves the input empty.
			if (userInfo != null && userInfo.nickName != null) {
				intent.putExtra(SettingNameActivity.VALUE_EXTRA,
						userInfo.nickName);
			}
			// SettingNameActivity uses this type as the JSON key of its update, and it comes back
			// in the result to pick which field to update here.
			intent.putExtra(SettingNameActivity.TYPE_EXTRA, "nickName");
			startActivityForResult(intent, 1);
			break;
		// 修改店名
		case R.id.stopNameRl:
			intent.setClass(this, SettingNameActivity.class);
			intent.putExtra("header_title", "修改店名");
			if (userInfo != null && userInfo.storeName != null) {
				intent.putExtra(SettingNameActivity.VALUE_EXTRA,
						userInfo.storeName);
			}
			intent.putExtra(SettingNameActivity.TYPE_EXTRA, "storeName");
			startActivityForResult(intent, 1);
			break;
		case R.id.btn_header_back:
			onBackPressed();
			break;

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker or crop usually returns no data, so nothing happens.
		if (data != null) {
			// 修改姓名
			if (SettingNameActivity.RESULT_CHANGED == resultCode) {
				String fieldType = data
						.getStringExtra(SettingNameActivity.TYPE_EXTRA);
				String newValue = data
						.getStringExtra(SettingNameActivity.VALUE_EXTRA);
				// An empty returned value is dropped without touching userInfo or the views.
				if (TextUtils.isEmpty(newValue)) {
					return;
				}
				// Creating an empty ResponseData lets an edit apply even when no profile was
				// passed in.
				if (userInfo == null) {
					userInfo = new ResponseData();
				}
				// 姓名
				if (fieldType.equals("nickName")) {
					userInfo.nickName = newValue;
				}
				// 店名
				else if (fieldType.equals("storeName")) {
					userInfo.storeName = newValue;
				}// 头像分支
				else if (fieldType.equals("picture")) {
				}
				refreshViews();
			} else if (requestCode == 99) {
				// 头像修改BITMAP
				Bitmap bitmap = data.getParcelableExtra("data");
				encodeAvatar(bitmap);
			}
			// 图片
			else if (requestCode == 98) {
				Uri uri = data.getData();
				Bitmap bm = null;
				if (uri != null) {
					try {
						Intent intent = new Intent("com.android.camera.action.CROP");
						intent.setDataAndType(uri, "image/*");
						intent.putExtra("crop", "true");
						// aspectX aspectY 是宽高的比例
						intent.putExtra("aspectX", 1);
						intent.putExtra("aspectY", 1);
						// outputX outputY 是裁剪图片宽高
						intent.putExtra("outputX", 120);
						intent.putExtra("outputY", 120);
						intent.putExtra("return-data", true);
						intent.putExtra("scale", true);
						intent.putExtra("scaleUpIfNeeded", true);
						intent.putExtra("noFaceDetection", true); // 头像不需要面部检测
						startActivityForResult(intent, 99);
					} catch (ActivityNotFoundException e) {
						// Fallback when no activity handles the crop action: the full picked image
						// is loaded from its URI and uploaded uncropped.
						try {
							bm = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
							encodeAvatar(bm);
						} catch (FileNotFoundException e1) {
							e1.printStackTrace();
						} catch (IOException e1) {
							e1.printStackTrace();
						}
					}
				}
			}
		}
	}

	/**
	 * 编码头像
	 */
	private void encodeAvatar(Bitmap bitmap) {
		// A null bitmap throws inside compress and ends in the outer catch, so nothing is
		// uploaded and the failure is toasted.
		try {
			// The JPEG is encoded in memory at quality 100 and then Base64-encoded.
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			String avatarData = "";
			// If Base64 conversion throws, avatarData stays "" and uploadAvatar is still called
			// with it.
			try {
				avatarData = ByteStringUtil.toBase64(out.toByteArray());
			} catch (Exception e) {
				e.printStackTrace();
			}
			uploadAvatar(avatarData, bitmap);
		} catch (Exception e) {
			ToastUtils.showShortToast("上传失败");
		}
	}

	/**
	 * 构建头像修改Param
	 */
	private String buildAvatarParams(String pic) {
		Map<String, Object> maps = new HashMap<String, Object>();
		maps.put("picture", pic);
		return AppUtils.toJsonString(maps);
	}

	private void uploadAvatar(String pic, Bitmap bm) {
		// A new DAO per upload replaces the field, so onDestroy cancels only the latest request;
		// the bitmap goes to the callback along with it.
		request = new SettingInfoDao();
		showLoading(request);
		String params = buildAvatarParams(pic);
		request.updateSetting(params, new SettingInfoUploadCallback(this, bm));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (request != null) {
			request.cancelRequests();
		}
	}
}
