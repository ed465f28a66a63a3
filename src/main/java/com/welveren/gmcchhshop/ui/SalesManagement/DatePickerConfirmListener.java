/*
 * Writes the date chosen in the activity's DatePickerDialog into either the start or the finish
 * field when the positive button is pressed, as year-month-day without zero padding.
 */
package com.welveren.gmcchhshop.ui.SalesManagement;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

class DatePickerConfirmListener implements DialogInterface.OnClickListener {

	private final TrafficStatisticsActivity activity;
	private final DatePickerDialog dialog;

	DatePickerConfirmListener(TrafficStatisticsActivity trafficStatisticsActivity, DatePickerDialog pickerDialog) {
		this.activity = trafficStatisticsActivity;
		dialog = pickerDialog;
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		DatePicker datePicker = dialog.getDatePicker();
		int y = datePicker.getYear();
		// getMonth is zero-based, so 0 is written as month 1; month and day stay unpadded, which
		// the activity's yyyy-MM-dd parser still reads.
		int m = datePicker.getMonth();
		int dom = datePicker.getDayOfMonth();
		// The activity's onClick sets selectingStart just before opening the dialog, and setText
		// here fires that field's watcher, which re-runs refreshStatistics.
		if (activity.selectingStart) {
			activity.startTimeEdit.setText(y + "-" + (m + 1) + "-" + dom);
		} else {
			activity.finishTimeEdit.setText(y + "-" + (m + 1) + "-" + dom);
		}
	}
}
