/*
 * Re-runs the activity's date-range check and query on every change to the finish-date field,
 * including when the activity itself fills or clears that field.
 */
package com.welveren.gmcchhshop.ui.SalesManagement;

import android.text.Editable;
import android.text.TextWatcher;

class FinishTimeWatcher implements TextWatcher {

	private final TrafficStatisticsActivity activity;

	FinishTimeWatcher(TrafficStatisticsActivity trafficStatisticsActivity) {
		this.activity = trafficStatisticsActivity;
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
		// Fires for each edit, so clearing the field also triggers a refresh, whose empty date
		// then fails to parse.
		activity.refreshStatistics();
	}

	@Override
	public void afterTextChanged(Editable editable) {
	}
}
