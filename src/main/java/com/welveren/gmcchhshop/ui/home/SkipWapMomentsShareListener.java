package com.welveren.gmcchhshop.ui.home;

import android.view.View;

import com.welveren.gmcchhshop.widget.ActionDialog;

class SkipWapMomentsShareListener implements android.view.View.OnClickListener {

	final SkipWapActivity activity;
	private final ActionDialog dialog;

	SkipWapMomentsShareListener(SkipWapActivity activity, ActionDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		activity.shareToPlatform(3, activity.shareInfoTitle, activity.shareInfoText,
				activity.shareIcon);
		dialog.dismiss();
	}

}
