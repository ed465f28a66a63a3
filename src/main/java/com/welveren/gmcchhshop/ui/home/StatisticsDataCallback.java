/*
 * Stores fetched statistics on StatisticsActivity and then builds the detail grid, so
 * initDetailGrid runs only after statisticsData is set. An error only hides loading and leaves
 * statisticsData unchanged.
 */
package com.welveren.gmcchhshop.ui.home;

import model.ErrorInfo;
import model.StatisticsData;
import network.ResponseCallback;

class StatisticsDataCallback implements ResponseCallback<StatisticsData> {
    final StatisticsActivity activity;

    StatisticsDataCallback(StatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(StatisticsData data) {
        activity.hideLoading();
        activity.statisticsData = data;
        activity.initDetailGrid();
    }

    @Override
    public void onError(ErrorInfo error) {
        activity.hideLoading();
    }
}
