/*
 * Forwards ViewPager paging events to OrderManagementActivity's static dispatch methods. Selecting
 * a page updates the tab, scrolling moves the indicator, and scroll-state changes are ignored.
 */
package com.welveren.gmcchhshop.ui.home;

import android.support.v4.view.ViewPager;

class OrderPageChangeListener implements ViewPager.OnPageChangeListener {

	final OrderManagementActivity activity;

	OrderPageChangeListener(OrderManagementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		// 切换tab的选中项
		OrderManagementActivity.dispatchSelectTab(activity, position);
	}

	// 移动指示器
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// positionOffset runs from 0 toward 1 as the view slides from page position to position+1,
		// so the indicator can follow a partial swipe.
		OrderManagementActivity.dispatchMoveIndicator(activity, position, positionOffset);
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

}
