/*
 * Finishes StatisticsActivity when any view this listener is attached to is clicked.
 */
package com.welveren.gmcchhshop.ui.home;

import android.view.View;

class StatisticsCloseClickListener implements View.OnClickListener {
    final StatisticsActivity activity;

    StatisticsCloseClickListener(StatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
