/*
 * Opens TableDetailActivity when a count cell in the statistics detail grid is tapped. The grid
 * lists all labels and then all counts, so positions at or past userTypeLabels.size() are counts.
 * The matching label is found by subtracting that size, and mapUserTypeToKey turns it into the
 * "Extra" value.
 */
package com.welveren.gmcchhshop.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welveren.gmcchhshop.ui.chart.TableDetailActivity;

class StatisticsItemClickListener implements AdapterView.OnItemClickListener {
    final StatisticsActivity activity;

    StatisticsItemClickListener(StatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        if (position >= activity.userTypeLabels.size()) {
            if (activity.userTypeLabels != null) {
                Intent intent = new Intent();
                intent.setClass(activity, TableDetailActivity.class);
                // For example, with three labels, tapping position 4 selects label index 1.
                intent.putExtra("Extra", activity.mapUserTypeToKey(activity.userTypeLabels.get(position - activity.userTypeLabels.size())));
                activity.startActivity(intent);
            }

        }


    }
}
