package com.welveren.gmcchhshop.ui.home;

import app.base.BaseActivity;

// SKELETON: replaced by the notices issue's real screen.
public class MyNoticeActivity extends BaseActivity {

	public static MyNoticeActivity instance;
}
