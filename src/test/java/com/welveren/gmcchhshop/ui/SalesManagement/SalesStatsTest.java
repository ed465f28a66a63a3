/*
 * Tests the traffic statistics and points screens against the backend data for a signed-in number.
 * pick drives the date picker: it taps a date field, moves the picker to today plus an offset and
 * confirms, then idles the main looper so the screen's checks and any new query run before the
 * test looks. The traffic tests read the largest daily visit count shown, which changes with the
 * chosen range.
 */
package com.welveren.gmcchhshop.ui.SalesManagement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.welveren.gmcchhshop.R;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testutil.BackendTest;

public class SalesStatsTest extends BackendTest {

	@Test
	public void trafficShowsLastMonthAndRequeriesOnDateChange() throws Exception {
		openSession("13800138000");
		TrafficStatisticsActivity traffic = Robolectric.buildActivity(TrafficStatisticsActivity.class).setup().get();
		// The first query is asynchronous, hence the wait; the opening range peaks at 52 visits.
		waitFor(() -> "52次".equals(text(traffic, R.id.tv_largestnumber)));
		// Moving the start to five days ago narrows the range, so the peak drops to 25.
		pick(traffic, R.id.tv_startTime, -5);
		waitFor(() -> "25次".equals(text(traffic, R.id.tv_largestnumber)));
	}

	@Test
	public void dateRangeOver31DaysOrReversedIsRefused() throws Exception {
		openSession("13800138000");
		TrafficStatisticsActivity traffic = Robolectric.buildActivity(TrafficStatisticsActivity.class).setup().get();
		waitFor(() -> "52次".equals(text(traffic, R.id.tv_largestnumber)));
		// A start 40 days back spans more than a month, so it is refused with a toast and the
		// finish field stays empty.
		pick(traffic, R.id.tv_startTime, -40);
		assertEquals("所选日期跨度不能超过一个月哦", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(traffic, R.id.tv_finishTime));
		// A finish before the start is refused the same way and leaves the field unchanged.
		pick(traffic, R.id.tv_finishTime, -41);
		assertEquals("结束日期不能比开始日期小哦", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(traffic, R.id.tv_finishTime));
	}

	@Test
	public void emptyTrafficListShowsNoData() throws Exception {
		// A number with no traffic rows shows a peak of 0 and a no-data toast.
		openSession("13900139000");
		TrafficStatisticsActivity traffic = Robolectric.buildActivity(TrafficStatisticsActivity.class).setup().get();
		waitFor(() -> "0次".equals(text(traffic, R.id.tv_largestnumber)));
		assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pointsShowRankScoreListAndRowDetail() throws Exception {
		openSession("13800138000");
		MyPointsActivity points = Robolectric.buildActivity(MyPointsActivity.class).setup().get();
		waitFor(() -> text(points, R.id.tv_rank).length() > 0);
		// Rank and score are joined so one assertion covers both texts.
		assertEquals("第1名 1280分", text(points, R.id.tv_rank) + " " + text(points, R.id.tv_score));
		ListView list = (ListView) points.findViewById(R.id.lv_mypoint);
		assertEquals(3, list.getAdapter().getCount());
		// Clicking the second row opens a detail dialog with that row's business, time and points.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		Dialog detail = ShadowDialog.getLatestDialog();
		assertEquals("销售4G终端 2026-11-05 600分", ((TextView) detail.findViewById(R.id.tv_HandleBusiness)).getText()
				+ " " + ((TextView) detail.findViewById(R.id.tv_time)).getText() + " "
				+ ((TextView) detail.findViewById(R.id.tv_point)).getText());
	}

	/** Taps the date field and confirms the picker on today plus the given days. */
	private static void pick(TrafficStatisticsActivity traffic, int field, int days) {
		traffic.findViewById(field).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		Calendar day = Calendar.getInstance();
		// Adding days rolls month and year as needed: -5 on the 3rd gives a date in the previous
		// month.
		day.add(Calendar.DAY_OF_MONTH, days);
		picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
