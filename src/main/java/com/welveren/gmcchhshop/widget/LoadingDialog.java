/*
 * Builds one CustomDialogTheme dialog around the custom_loading layout in the constructor; the
 * setters change that same dialog, and show and dismiss pass straight through to it.
 */
package com.welveren.gmcchhshop.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welveren.gmcchhshop.R;

/**
 * A spinner with a message. It wraps a Dialog, so its setters can return it; cancelable by default.
 */
public class LoadingDialog {

	private final Dialog dialog;
	private final TextView messageView;

	public LoadingDialog(Context context) {
		dialog = new Dialog(context, R.style.CustomDialogTheme);
		// Inflated without a parent; the layout must contain text_progress_dialog_message, or
		// setMessage has no view to write to.
		View view = LayoutInflater.from(context).inflate(R.layout.custom_loading, null);
		messageView = (TextView) view.findViewById(R.id.text_progress_dialog_message);
		dialog.setContentView(view);
	}

	public LoadingDialog setMessage(int resId) {
		messageView.setText(resId);
		return this;
	}

	public LoadingDialog setCancelable(boolean flag) {
		dialog.setCancelable(flag);
		return this;
	}

	/**
	 * Returns void, so it has to come last in a chain of setMessage and setCancelable calls.
	 */
	public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
		dialog.setOnDismissListener(listener);
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}
}
