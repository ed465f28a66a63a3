package com.welveren.gmcchhshop.ui.home;

import android.view.View;

import app.util.LogUtil;
import com.welveren.gmcchhshop.widget.ActionDialog;

class SkipWapShareMessageListener implements android.view.View.OnClickListener {

	final SkipWapActivity activity;
	private final ActionDialog dialog;

	SkipWapShareMessageListener(SkipWapActivity activity, ActionDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		LogUtil.logError(SkipWapActivity.LOG_TAG, "url:" + activity.shareLink);
		activity.shareToPlatform(1, activity.pageId, new StringBuilder(
				String.valueOf(activity.pageId)).append(" ").append(activity.pageTag).toString(), activity.shareIcon);
		dialog.dismiss();
	}

}
