package com.welveren.gmcchhshop.ui.home;

import android.view.View;

import com.welveren.gmcchhshop.widget.ActionDialog;

class SkipWapSaveShareListener implements android.view.View.OnClickListener {

	final SkipWapActivity activity;
	private final ActionDialog dialog;

	SkipWapSaveShareListener(SkipWapActivity activity, ActionDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		activity.shareToPlatform(3, activity.pageId, activity.pageTag,
				activity.shareIcon);
		dialog.dismiss();
	}

}
