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
        if (position > activity.topItems.size() - 2) {
            return;
        }
        activity.userTypeLabels.clear();
        activity.userTypeCounts.clear();
        switch (position) {
            case 0:
                activity.userTypeLabels.add("移动用户");
                activity.userTypeLabels.add("联通用户");
                activity.userTypeLabels.add("电信用户");
                activity.userTypeCounts.add(activity.statisticsData.getMobileUsers());
                activity.userTypeCounts.add(activity.statisticsData.getUnicomUsers());
                activity.userTypeCounts.add(activity.statisticsData.getTelecomUsers());
                break;
            case 1:
                activity.userTypeLabels.add("USIM");
                activity.userTypeLabels.add("非USIM");
                activity.userTypeCounts.add(activity.statisticsData.getUsimUsers());
                activity.userTypeCounts.add(activity.statisticsData.getNonUsimUsers());
                break;
            case 2:
                activity.userTypeLabels.add("4G套餐");
                activity.userTypeLabels.add("非4G套餐");
                activity.userTypeCounts.add(activity.statisticsData.get4gPlanUsers());
                activity.userTypeCounts.add(activity.statisticsData.getNon4gPlanUsers());
                break;
            case 3:
                activity.userTypeLabels.add("4G终端");
                activity.userTypeLabels.add("非4G终端");
                activity.userTypeCounts.add(activity.statisticsData.get4gTerminalUsers());
                activity.userTypeCounts.add(activity.statisticsData.getNon4gTerminalUsers());
                break;
            case 4:
                activity.userTypeLabels.add("4G流量");
                activity.userTypeLabels.add("非4G流量");
                activity.userTypeCounts.add(activity.statisticsData.get4gTrafficUsers());
                activity.userTypeCounts.add(activity.statisticsData.getNon4gTrafficUsers());
                break;
            case 5:
                return;
            default:
                break;
        }
        activity.currentIndex = position;
        activity.topAdapter.setSelectedPosition(position);
        activity.topAdapter.notifyDataSetChanged();
        if (activity.detailAdapter != null) {
            activity.combinedItems.clear();
            activity.combinedItems.addAll(activity.userTypeLabels);
            activity.combinedItems.addAll(activity.userTypeCounts);
            activity.detailAdapter.setItems(activity.combinedItems);
            activity.detailGrid.setNumColumns(activity.userTypeLabels.size());
            activity.detailAdapter.setColumnCount(activity.userTypeLabels.size());
            activity.detailAdapter.notifyDataSetChanged();
            LogUtil.logError("setPieView", "nameList:" + activity.userTypeLabels.size());
            activity.updatePieChart(activity.userTypeLabels, activity.userTypeCounts);
        }
    }
}
