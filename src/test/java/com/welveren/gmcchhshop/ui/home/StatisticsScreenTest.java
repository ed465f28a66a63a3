/*
 * Opens StatisticsActivity with an address book passed as a JSON array of numbers. It checks the
 * carrier counts, the 4G tab chosen from the grid, the number list one count opens, and whether
 * the pie chart is shown.
 */
package com.welveren.gmcchhshop.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.welveren.gmcchhshop.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

import testutil.BackendTest;

public class StatisticsScreenTest extends BackendTest {

	/**
	 * Opens a session first and returns only once detailAdapter is non-null, so callers may read
	 * combinedItems at once.
	 */
	public static StatisticsActivity open(String addressInfo) throws Exception {
		openSession("13800138000");
		Intent intent = new Intent().putExtra("AddressInfo", addressInfo);
		StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class, intent).setup().get();
		waitFor(() -> activity.detailAdapter != null);
		return activity;
	}

	@Test
	public void tabsCountTheAddressBookAndOpenTheNumberList() throws Exception {
		StatisticsActivity activity = open("[\"13800000001\",\"13800000002\",\"13800000005\",\"13100000001\",\"18600001111\"]");
		// combinedItems holds the labels followed by the counts at matching positions, here 3, 1
		// and 0 for the five numbers.
		assertEquals(Arrays.asList("移动用户", "联通用户", "电信用户", "3", "1", "0"), activity.combinedItems);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.pie_chat).getVisibility());

		((GridView) activity.findViewById(R.id.gridview)).performItemClick(null, 4, 4);
		assertEquals(Arrays.asList("4G流量", "非4G流量", "2", "1"), activity.combinedItems);
		// Position 3 is the second count, the non-4G one, so the screen it starts is told to list
		// nonUsedNum.
		activity.detailGrid.performItemClick(null, 3, 3);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals("nonUsedNum", started.getStringExtra("Extra"));
	}

	@Test
	public void zeroTotalHidesThePie() throws Exception {
		// An empty array gives a total of zero, and the pie is hidden rather than drawn without
		// slices.
		StatisticsActivity activity = open("[]");
		assertEquals(View.GONE, activity.findViewById(R.id.pie_chat).getVisibility());
	}
}
