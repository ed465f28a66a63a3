/*
 * Shares the SkipWapActivity page to platform 1 when its menu row is clicked, sending the title
 * and the share text joined into one body, then closes the menu dialog.
 */
package com.welveren.gmcchhshop.ui.home;

import android.view.View;

import app.util.LogUtil;
import com.welveren.gmcchhshop.widget.ActionDialog;

class SkipWapTencentWeiboShareListener implements android.view.View.OnClickListener {

	final SkipWapActivity activity;
	private final ActionDialog dialog;

	SkipWapTencentWeiboShareListener(SkipWapActivity activity, ActionDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Logs the share link at error level; the link itself is not passed to shareToPlatform.
		LogUtil.logError(SkipWapActivity.LOG_TAG, "url:" + activity.shareLink);
		// String.valueOf turns a null title into the text "null"; title "Sale" and text "T" give
		// the body "Sale T".
		activity.shareToPlatform(1, activity.shareInfoTitle, new StringBuilder(
				String.valueOf(activity.shareInfoTitle)).append(" ").append(activity.shareInfoText).toString(), activity.shareIcon);
		dialog.dismiss();
	}

}
