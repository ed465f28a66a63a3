/*
 * Re-runs the activity's date-range check and query on every change to the start-date field,
 * including when LastMonthTask fills it in after startup.
 */
package com.welveren.gmcchhshop.ui.SalesManagement;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 开始时间输入监听
 */
class StartTimeWatcher implements TextWatcher {

	private final TrafficStatisticsActivity activity;

	StartTimeWatcher(TrafficStatisticsActivity trafficStatisticsActivity) {
		this.activity = trafficStatisticsActivity;
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
		// Fires for each edit, even while the finish field is still empty, so the refresh may hit
		// a parse failure that the activity catches.
		activity.refreshStatistics();
	}

	@Override
	public void afterTextChanged(Editable editable) {
	}
}
