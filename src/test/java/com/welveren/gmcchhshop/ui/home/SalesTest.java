/*
 * Checks the sales screens for one logged-in number against data served by the shared test
 * backend. It covers the summary figures and the tiles that start other screens, then the four
 * order tabs and their row counts, then a number whose order reply is an error. Replies arrive off
 * the main thread, so each check first uses waitFor until the view it reads has been filled.
 */
package com.welveren.gmcchhshop.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welveren.gmcchhshop.R;
import com.welveren.gmcchhshop.ui.SalesManagement.MyPointsActivity;
import com.welveren.gmcchhshop.ui.SalesManagement.TrafficStatisticsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import testutil.BackendTest;

public class SalesTest extends BackendTest {

	@Test
	public void summaryShowsTotalsAndTilesOpenTheirScreens() throws Exception {
		openSession("13800138000");
		SalesManagementActivity sales = Robolectric.buildActivity(SalesManagementActivity.class).setup().get();
		// The summary views stay empty until the background reply has been applied, so one
		// non-empty text gates the combined check below.
		waitFor(() -> text(sales, R.id.tv_orderToal).length() > 0);
		// Joining the eight texts with | gives a single assertion whose failure message shows
		// every field at once.
		assertEquals("6单|2单|2单|1单|累计57次|累计25次|累计1280分|第1名", text(sales, R.id.tv_orderToal) + "|"
				+ text(sales, R.id.tv_alreadyPaid) + "|" + text(sales, R.id.tv_noPayment) + "|"
				+ text(sales, R.id.tv_refund) + "|" + text(sales, R.id.tv_mainVisit) + "|"
				+ text(sales, R.id.tv_detailsVisit) + "|" + text(sales, R.id.tv_integral) + "|"
				+ text(sales, R.id.tv_integral_ob));
		// Tiles and screens are paired by index. getNextStartedActivity removes the intent it
		// returns, so each pass sees only the screen its own click started.
		int[] tiles = { R.id.ll_traffic, R.id.ll_IntegralShop, R.id.ll_orderManagement };
		Class<?>[] screens = { TrafficStatisticsActivity.class, MyPointsActivity.class, OrderManagementActivity.class };
		for (int i = 0; i < tiles.length; i++) {
			sales.findViewById(tiles[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(sales).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void orderTabsListTheOrdersOfEachState() throws Exception {
		openSession("13800138000");
		OrderManagementActivity orders = Robolectric.buildActivity(OrderManagementActivity.class).setup().get();
		int[] lists = { R.id.lv_AccountPaid, R.id.lv_RefundFragment, R.id.lv_non_payment, R.id.lv_Delivered };
		int[] counts = { 2, 1, 2, 1 };
		for (int i = 0; i < lists.length; i++) {
			final int id = lists[i];
			// A tab's list may not exist until its page is built, and its adapter is only set
			// after that tab's reply, so both are awaited before counting.
			waitFor(() -> orders.findViewById(id) != null && ((ListView) orders.findViewById(id)).getAdapter() != null);
			assertEquals(counts[i], ((ListView) orders.findViewById(id)).getAdapter().getCount());
		}
		ListView refunds = (ListView) orders.findViewById(R.id.lv_RefundFragment);
		// Building row 0 through the adapter reads the amount text without the ListView being laid
		// out.
		View row = refunds.getAdapter().getView(0, null, refunds);
		assertEquals("￥199", ((TextView) row.findViewById(R.id.tv_refundMoney)).getText().toString());
		// The delivered tab is index 3, matching its last place in the lists above.
		orders.findViewById(R.id.tv_Delivered).performClick();
		assertEquals(3, ((ViewPager) orders.findViewById(R.id.vp_container)).getCurrentItem());
		assertTrue(orders.findViewById(R.id.tv_Delivered).isSelected());
	}

	@Test
	public void orderTabErrorReplyToastsAndShowsNoData() throws Exception {
		// The backend answers this number's order request with an error whose description the
		// screen toasts.
		openSession("13700000000");
		OrderManagementActivity orders = Robolectric.buildActivity(OrderManagementActivity.class).setup().get();
		waitFor(() -> "系统繁忙".equals(ShadowToast.getTextOfLatestToast()));
		// The empty-state text is searched inside the paid list's parent, so it is that page's
		// view and not one of the other tabs that reuse the same id.
		View paidPage = (View) orders.findViewById(R.id.lv_AccountPaid).getParent();
		assertEquals(View.VISIBLE, paidPage.findViewById(R.id.tv_nodata).getVisibility());
		assertEquals(View.GONE, paidPage.findViewById(R.id.lv_AccountPaid).getVisibility());
	}

	/**
	 * Casts without a check, so the id must name a TextView in the activity's current layout.
	 */
	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
