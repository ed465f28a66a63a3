/*
 * Switches the statistics view when a top tab is tapped. It refills userTypeLabels and
 * userTypeCounts from statisticsData for the chosen tab and marks the tab selected in topAdapter.
 * Once detailAdapter exists, it rebuilds combinedItems as all labels followed by all counts. The
 * grid gets one column per label, so labels fill the first row and counts the second. Finally it
 * redraws the pie chart. StatisticsItemClickListener relies on this two-row layout.
 */
package com.welveren.gmcchhshop.ui.home;

import android.view.View;
import android.widget.AdapterView;

import app.util.LogUtil;

class StatisticsTabClickListener implements AdapterView.OnItemClickListener {
    final StatisticsActivity activity;

    StatisticsTabClickListener(StatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With seven top items the limit is 5, so positions 6 and above return before anything is
        // cleared.
        if (position > activity.topItems.size() - 2) {
            return;
        }
        // The lists are cleared first. Case 5 then returns with them empty, and any unlisted
        // position continues with empty lists.
        activity.userTypeLabels.clear();
        activity.userTypeCounts.clear();
        // Each case adds labels and counts in the same order, so index i in one list pairs with
        // index i in the other.
        switch (position) {
            case 0:
                activity.userTypeLabels.add("移动用户");
                activity.userTypeLabels.add("联通用户");
                activity.userTypeLabels.add("电信用户");
                activity.userTypeCounts.add(activity.statisticsData.getYtUserNum());
                activity.userTypeCounts.add(activity.statisticsData.getLtUserNum());
                activity.userTypeCounts.add(activity.statisticsData.getTxUserNum());
                break;
            case 1:
                activity.userTypeLabels.add("USIM");
                activity.userTypeLabels.add("非USIM");
                activity.userTypeCounts.add(activity.statisticsData.getUsimCardNum());
                activity.userTypeCounts.add(activity.statisticsData.getNonUsimCardNum());
                break;
            case 2:
                activity.userTypeLabels.add("4G套餐");
                activity.userTypeLabels.add("非4G套餐");
                activity.userTypeCounts.add(activity.statisticsData.getMealNum());
                activity.userTypeCounts.add(activity.statisticsData.getNonMealNum());
                break;
            case 3:
                activity.userTypeLabels.add("4G终端");
                activity.userTypeLabels.add("非4G终端");
                activity.userTypeCounts.add(activity.statisticsData.getTermialNum());
                activity.userTypeCounts.add(activity.statisticsData.getNonTermialNum());
                break;
            case 4:
                activity.userTypeLabels.add("4G流量");
                activity.userTypeLabels.add("非4G流量");
                activity.userTypeCounts.add(activity.statisticsData.getUsedNum());
                activity.userTypeCounts.add(activity.statisticsData.getNonUsedNum());
                break;
            case 5:
                return;
            default:
                break;
        }
        activity.currentIndex = position;
        activity.topAdapter.setSelectedIndex(position);
        activity.topAdapter.notifyDataSetChanged();
        // Without detailAdapter only the tab selection changes; the grid and chart keep their
        // previous contents.
        if (activity.detailAdapter != null) {
            activity.combinedItems.clear();
            activity.combinedItems.addAll(activity.userTypeLabels);
            activity.combinedItems.addAll(activity.userTypeCounts);
            activity.detailAdapter.setItems(activity.combinedItems);
            // For example, tab 1 gives two labels and two counts. combinedItems then has four
            // entries in two columns, and setBoundary receives 2.
            activity.detailGrid.setNumColumns(activity.userTypeLabels.size());
            activity.detailAdapter.setBoundary(activity.userTypeLabels.size());
            activity.detailAdapter.notifyDataSetChanged();
            LogUtil.logError("setPieView", "nameList:" + activity.userTypeLabels.size());
            activity.updatePieChart(activity.userTypeLabels, activity.userTypeCounts);
        }
    }
}
