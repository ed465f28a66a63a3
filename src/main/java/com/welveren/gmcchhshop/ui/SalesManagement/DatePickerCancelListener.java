/*
 * Handles the negative button of the date dialog that TrafficStatisticsActivity opens; it only
 * writes a debug log line, so neither date field changes and no new query runs.
 */
package com.welveren.gmcchhshop.ui.SalesManagement;

import app.util.LogUtil;

import android.content.DialogInterface;

class DatePickerCancelListener implements DialogInterface.OnClickListener {

	private final TrafficStatisticsActivity activity;

	DatePickerCancelListener(TrafficStatisticsActivity trafficStatisticsActivity) {
		this.activity = trafficStatisticsActivity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		LogUtil.logDebug("hm", "取消");
	}
}
