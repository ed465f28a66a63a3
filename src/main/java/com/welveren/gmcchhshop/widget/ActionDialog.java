/*
 * Narrows CustomDialog to a chainable builder: the confirm button goes to CustomDialog's left slot
 * and the content view to its custom view area.
 */
package com.welveren.gmcchhshop.widget;

import android.content.Context;
import android.view.View;

import com.welveren.gmcchhshop.service.download.CustomDialog;

/**
 * The app's message dialog: a CustomDialog with a confirm button and a content view.
 */
public class ActionDialog extends CustomDialog {

	public ActionDialog(Context context) {
		super(context);
	}

	/**
	 * Returns this so calls can be chained.
	 */
	public ActionDialog setPositiveButton(int textId, ButtonClickCallback callback) {
		setLeftButton(textId, callback);
		return this;
	}

	public ActionDialog setContentView(View view) {
		setCustomView(view);
		return this;
	}
}
