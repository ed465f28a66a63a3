package com.welveren.gmcchhshop.ui.home;

import android.os.Bundle;
import android.widget.Button;

import app.base.BaseActivity;

import com.welveren.gmcchhshop.R;

// SKELETON: replaced by the account issue's real home screen.
public class HomeActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Button shop = new Button(this);
		shop.setId(R.id.main_shop_btn);
		shop.setText(R.string.wap_shop_title);
		setContentView(shop);
		SkipWapActivity.wireShopButton(this);
	}
}
