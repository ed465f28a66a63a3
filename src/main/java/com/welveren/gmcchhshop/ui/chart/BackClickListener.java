/*
 * Back button handler that closes the owning table detail activity by calling finish.
 */
package com.welveren.gmcchhshop.ui.chart;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final TableDetailActivity activity;

	BackClickListener(TableDetailActivity tableDetailActivity) {
		this.activity = tableDetailActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
