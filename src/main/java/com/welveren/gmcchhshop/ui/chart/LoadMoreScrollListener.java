package com.welveren.gmcchhshop.ui.chart;

import app.util.LogUtil;

import android.widget.AbsListView;

class LoadMoreScrollListener implements AbsListView.OnScrollListener {
	final TableDetailActivity activity;

	LoadMoreScrollListener(TableDetailActivity tableDetailActivity) {
		this.activity = tableDetailActivity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Loads the next page only when scrolling is idle, the last row is visible, and
		// totalPages shows that more pages remain.
		if (scrollState == SCROLL_STATE_IDLE
				&& view.getLastVisiblePosition() == view.getCount() - 1
				&& this.activity.totalPages > this.activity.currentPage) {
			this.activity.loadData(this.activity.intent
					.getStringExtra("Extra"));
			LogUtil.logDebug("hm", "加载更多功能");
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}
}
