package com.welveren.gmcchhshop.ui.home;

import app.base.BaseActivity;

import model.CustomerResult;

// SKELETON: replaced by the customer issue's real screen.
public class CustomerActivity extends BaseActivity {

	void showAddressPowerDialog() {
	}

	void openNumberDetail(CustomerResult result, String keyword) {
	}
}
