package com.welveren.gmcchhshop.ui.SalesManagement;

import app.base.BaseActivity;

import model.PointsRecord;

// SKELETON: replaced by the sales issue's real screen.
public class MyPointsActivity extends BaseActivity {

	void showPoints(PointsRecord record) {
	}

	void selectItem(int position) {
	}
}
