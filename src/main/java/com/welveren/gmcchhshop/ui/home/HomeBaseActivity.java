/*
 * Empty subclass of WeiboShareActivity that adds no members of its own.
 */
package com.welveren.gmcchhshop.ui.home;

import app.share2.WeiboShareActivity;

public class HomeBaseActivity extends WeiboShareActivity {
}
