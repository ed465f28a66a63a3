package com.welveren.gmcchhshop.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import app.base.BaseActivity;
import app.util.PrefsStore;

import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.R;
import com.welveren.gmcchhshop.service.MyNoticeService;
import com.welveren.gmcchhshop.ui.setting.SettingActivity;

import listener.CircleShareListener;

/**
 * 主界面: 客户、订单、销售、店铺、推广、消息、设置入口; 启动公告轮询服务
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		// HomeRedirectActivity reads this flag to know the home screen is already up.
		GmcchhShopApplication.getInstance().setInitialized(true);
		findViewById(R.id.main_custome_btn).setOnClickListener(this);
		findViewById(R.id.main_order_btn).setOnClickListener(this);
		findViewById(R.id.main_sales_btn).setOnClickListener(this);
		findViewById(R.id.main_setting_btn).setOnClickListener(this);
		findViewById(R.id.main_shop_btn).setOnClickListener(this);
		findViewById(R.id.generalizeBtn).setOnClickListener(this);
		findViewById(R.id.mynotice).setOnClickListener(this);
		startNoticeService();
	}

	private void startNoticeService() {
		CircleShareListener manager = GmcchhShopApplication.getInstance().getManager();
		Intent intent = new Intent(this, MyNoticeService.class);
		intent.putExtra("mobileNumber", manager.getMobileNumber());
		intent.putExtra("lastTimeStamp", PrefsStore.getString(this, manager.getUserId(), ""));
		startService(intent);
	}

	@Override
	public void onClick(View v) {
		Class<?> target;
		switch (v.getId()) {
		case R.id.main_custome_btn:
			target = CustomerActivity.class;
			break;
		case R.id.main_order_btn:
			target = OrderManagementActivity.class;
			break;
		case R.id.main_sales_btn:
			target = SalesManagementActivity.class;
			break;
		case R.id.generalizeBtn:
			target = GeneralizeActivity.class;
			break;
		case R.id.mynotice:
			target = MyNoticeActivity.class;
			break;
		case R.id.main_shop_btn:
			// 我的店铺: the shop's H5 page, its url asked for by channel
			startActivity(new Intent(this, SkipWapActivity.class)
					.putExtra(SkipWapActivity.EXTRA_PAGE_TITLE, getString(R.string.wap_shop_title))
					.putExtra(SkipWapActivity.EXTRA_WAP_POWER, "1")
					.putExtra(SkipWapActivity.EXTRA_WAP_CHANNEL_ID, "myshop")
					.putExtra(SkipWapActivity.EXTRA_NEED_SHARE, true));
			return;
		default:
			target = SettingActivity.class;
			break;
		}
		startActivity(new Intent(this, target));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitApp();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
