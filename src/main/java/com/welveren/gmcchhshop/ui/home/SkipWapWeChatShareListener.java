/*
 * Shares the SkipWapActivity page to platform 2 with title and share text passed unchanged, unlike
 * the Tencent Weibo listener, which joins them into one body.
 */
package com.welveren.gmcchhshop.ui.home;

import android.view.View;

import com.welveren.gmcchhshop.widget.ActionDialog;

class SkipWapWeChatShareListener implements android.view.View.OnClickListener {

	final SkipWapActivity activity;
	private final ActionDialog dialog;

	SkipWapWeChatShareListener(SkipWapActivity activity, ActionDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		activity.shareToPlatform(2, activity.shareInfoTitle, activity.shareInfoText,
				activity.shareIcon);
		// The menu closes only after shareToPlatform returns.
		dialog.dismiss();
	}

}
