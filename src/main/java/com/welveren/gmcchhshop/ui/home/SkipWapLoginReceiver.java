/*
 * A broadcast receiver that reads the login_or_logout boolean extra and passes it to
 * SkipWapActivity.onLoginStateChanged.
 */
package com.welveren.gmcchhshop.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SkipWapLoginReceiver extends BroadcastReceiver {

	final SkipWapActivity activity;

	SkipWapLoginReceiver(SkipWapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing extra reads as false, so it takes the same path as a logout.
		boolean isLogin = intent.getBooleanExtra("login_or_logout", false);
		activity.onLoginStateChanged(isLogin);

	}

}
