/*
 * Exercises TableDetailActivity under Robolectric against the test backend, after a statistics
 * screen has been opened with a JSON array of numbers. The paging test has the first page hold 20
 * of 22 rows, breaks the backend's "customers" entry for one load-more attempt and restores it for
 * the retry.
 */
package com.welveren.gmcchhshop.ui.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.AbsListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testutil.BackendTest;

public class TableDetailScreenTest extends BackendTest {

	/**
	 * Builds the activity through create, start and resume in one call, passing the list key under
	 * the "Extra" intent extra.
	 */
	private static TableDetailActivity open(String key) {
		return Robolectric.buildActivity(TableDetailActivity.class, new Intent().putExtra("Extra", key)).setup().get();
	}

	@Test
	public void nextPageOnScrollingToTheBottomAgainAfterAFailedOne() throws Exception {
		StringBuilder numbers = new StringBuilder("[");
		for (int i = 1; i <= 22; i++) {
			// %08d pads i to eight digits, so i = 1 gives "13800000001"; the trailing comma stays
			// before the closing bracket.
			numbers.append(String.format("\"138%08d\",", i));
		}
		com.welveren.gmcchhshop.ui.home.StatisticsScreenTest.open(numbers.append("]").toString());
		TableDetailActivity activity = open("ytUserNum");
		waitFor(() -> activity.adapter != null);
		assertEquals(20, activity.items.size());

		activity.listView.setSelection(19);
		// The listener is fired by hand below, so the list must first show row 19, the last of the
		// first page.
		waitFor(() -> activity.listView.getLastVisiblePosition() == 19);
		Object customers = server.data.get("customers");
		server.data.put("customers", "down"); // the next page's request fails
		new LoadMoreScrollListener(activity).onScrollStateChanged(activity.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		// Waiting for the loading dialog to close lets the failed request finish before the data
		// is restored.
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		server.data.put("customers", customers);
		new LoadMoreScrollListener(activity).onScrollStateChanged(activity.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		// The retry must append the remaining rows: 20 + 2 = 22.
		waitFor(() -> activity.items.size() == 22);
	}

	@Test
	public void replyWithoutAListShowsItsText() throws Exception {
		openSession("13800138000");
		TableDetailActivity activity = open("ytUserNum");
		// A reply without a list only toasts its text, so no adapter is ever built.
		waitFor(() -> "暂无号码".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(activity.adapter);
	}
}
