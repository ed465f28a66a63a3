/*
 * Sets popupDismissed on SkipWapActivity when the share popup closes. SkipWapImageLoadListener
 * reads that flag and skips a share whose image arrives late.
 */
package com.welveren.gmcchhshop.ui.home;

import android.content.DialogInterface;

// 分享消失时
class SkipWapDismissListener implements android.content.DialogInterface.OnDismissListener {

	final SkipWapActivity activity;

	SkipWapDismissListener(SkipWapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.popupDismissed = true;

	}

}
