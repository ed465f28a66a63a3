package com.welveren.gmcchhshop.ui.home;

import app.base.BaseActivity;

// SKELETON: replaced by the account issue's real home screen.
public class HomeActivity extends BaseActivity {
}
