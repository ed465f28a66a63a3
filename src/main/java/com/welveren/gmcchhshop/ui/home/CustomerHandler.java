/*
 * A Handler that ignores the message's what and payload and always asks its CustomerActivity to
 * show the address dialog.
 */
package com.welveren.gmcchhshop.ui.home;

import android.os.Handler;
import android.os.Message;

class CustomerHandler extends Handler {

	final CustomerActivity activity;

	CustomerHandler(CustomerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.showAddressPowerDialog();
	}

}
