/*
 * Tests the customer screen: searching a number, the list of searched numbers, the address-book
 * list read from a content provider, promotion counts entered through a dialog and the checkbox
 * selections the two adapters keep. open(true) registers the Contacts provider before the activity
 * is built, so the address list can be filled from it. Results are checked in the views, in the
 * toasts and in the backend's "customers" array, found through customer().
 */
package com.welveren.gmcchhshop.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.welveren.gmcchhshop.R;

import app.notice.CustomerAdapter;
import app.notice.HistoricalCustomerAdapter;

import java.util.Collections;

import model.CustomerListResult;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testutil.BackendTest;

public class CustomerScreenTest extends BackendTest {

	/** The phone's address book: two China Mobile customers, a Unicom one, an unknown number. */
	public static class Contacts extends ContentProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// The cursor takes its columns from the caller's projection, so the single value lands
			// in whatever column was asked for first.
			MatrixCursor cursor = new MatrixCursor(projection);
			for (String number : new String[] { "138-0000-0005", "13800000006", "13100000001", "18600001111" }) {
				cursor.addRow(new Object[] { number });
			}
			return cursor;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/**
	 * Without the provider the address book cannot be read, which the permission dialog test
	 * relies on.
	 */
	private static CustomerActivity open(boolean addressBook) throws Exception {
		if (addressBook) {
			Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
		}
		openSession("13800138000");
		CustomerActivity activity = Robolectric.buildActivity(CustomerActivity.class).setup().get();
		// The address-list adapter is awaited only when a provider was registered.
		waitFor(() -> activity.historicalList.getAdapter() != null
				&& (!addressBook || activity.addressList.getAdapter() != null));
		return activity;
	}

	private static void search(CustomerActivity activity, String number) {
		((EditText) activity.findViewById(R.id.et_search)).setText(number);
		activity.findViewById(R.id.btn_customer_submit).performClick();
	}

	/**
	 * Linear scan of the backend's customers for an exact number match; returns null when none
	 * matches.
	 */
	private static JSONObject customer(String number) throws Exception {
		JSONArray all = server.data.getJSONArray("customers");
		for (int i = 0; i < all.length(); i++) {
			if (all.getJSONObject(i).getString("number").equals(number)) {
				return all.getJSONObject(i);
			}
		}
		return null;
	}

	@Test
	public void searchShowsDetailsRecordsTheNumberAndClaimsIt() throws Exception {
		CustomerActivity activity = open(false);
		// The session starts with three searched numbers, and a new search adds a fourth.
		assertEquals(3, activity.historicalList.getAdapter().getCount());
		search(activity, "13800000004");
		waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_numdeai_phone) != null);
		Dialog details = ShadowDialog.getLatestDialog();
		assertEquals("13800000004", ((TextView) details.findViewById(R.id.tv_numdeai_phone)).getText().toString());
		// The details dialog shows the backend's current plan name for the number.
		assertEquals("动感地带18元", ((TextView) details.findViewById(R.id.tv_currentMealName)).getText().toString());
		waitFor(() -> activity.historicalList.getAdapter().getCount() == 4);

		details.findViewById(R.id.btn_claim).performClick();
		// A successful claim disables the button and records the session's number as claimedBy.
		waitFor(() -> !details.findViewById(R.id.btn_claim).isEnabled());
		assertEquals("13800138000", customer("13800000004").getString("claimedBy"));
	}

	@Test
	public void unreadableAddressBookAndNonLocalNumber() throws Exception {
		CustomerActivity activity = open(false);
		// With no provider, opening the screen shows the address-book permission dialog.
		waitFor(() -> ShadowDialog.getLatestDialog() != null);
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_address_power_ok));
		search(activity, "13100000001");
		// A number outside the local operator's range gets a toast and no details dialog.
		waitFor(() -> "该号码为非广州移动号码".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void addressBookPromoteCountAndStatistics() throws Exception {
		CustomerActivity activity = open(true);
		CustomerAdapter adapter = (CustomerAdapter) activity.addressList.getAdapter();
		assertEquals(4, adapter.getCount());
		View row = adapter.getView(0, null, activity.addressList);
		// Dashes are stripped, so "138-0000-0005" shows as "13800000005".
		assertEquals("13800000005", ((TextView) row.findViewById(R.id.tv_phone)).getText().toString());

		row.findViewById(R.id.tv_promoteTimess).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText count = (EditText) dialog.findViewById(R.id.et_protiom_dialogin);
		count.setText("0");
		dialog.findViewById(R.id.btn_address_promotion_ok).performClick();
		// A count of zero is refused before any request is sent.
		assertEquals("推广次数不能为零", ShadowToast.getTextOfLatestToast());
		count.setText("7");
		dialog.findViewById(R.id.btn_address_promotion_ok).performClick();
		waitFor(() -> "推广成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("7", customer("13800000005").getString("promoteTimes"));

		// Row 3 is the unknown number; tapping its count opens the "cannot promote" dialog instead
		// of the count entry.
		adapter.getView(3, null, activity.addressList).findViewById(R.id.tv_promoteTimess).performClick();
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_address_ok));

		activity.findViewById(R.id.tv_statisical).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(StatisticsActivity.class.getName(), started.getComponent().getClassName());
		// Statistics receives the address numbers as JSON text in the "AddressInfo" extra.
		assertTrue(started.getStringExtra("AddressInfo").contains("\"13800000006\""));
	}

	@Test
	public void recycledRowsKeepSelectionsAndUnpromotableRowsUntick() throws Exception {
		CustomerActivity activity = open(true);
		CustomerAdapter adapter = (CustomerAdapter) activity.addressList.getAdapter();
		View row = adapter.getView(0, null, activity.addressList);
		((CheckBox) row.findViewById(R.id.cb_custome)).performClick();
		// Rebinding the same view to row 1 must not carry row 0's tick along or drop it from the
		// selection.
		adapter.getView(1, row, activity.addressList);
		assertEquals(Collections.singletonList("13800000005"), adapter.getSelectedNumbers());
		assertEquals(1, adapter.getCheckedStates().size());
		assertEquals(1, adapter.getPromoteJson().length());
		// Rebinding the view back to row 0 restores its tick, so the next click unticks it.
		adapter.getView(0, row, activity.addressList);
		((CheckBox) row.findViewById(R.id.cb_custome)).performClick();
		assertEquals(0, adapter.getPromoteJson().length());

		CustomerListResult.CustomerInfo unpromotable = new CustomerListResult.CustomerInfo();
		unpromotable.setMobileNumber("18600001111");
		unpromotable.setPromoteTimes("");
		// A promote flag of "0" marks the row unpromotable; ticking it opens a dialog and the tick
		// is undone.
		unpromotable.setPromoteFlag("0");
		HistoricalCustomerAdapter historical = new HistoricalCustomerAdapter(activity, Collections.singletonList(unpromotable));
		View historicalRow = historical.getView(0, null, activity.historicalList);
		((CheckBox) historicalRow.findViewById(R.id.cb_Historical)).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_address_ok).performClick();
		// After the dialog is dismissed, a rebind shows the box unticked and nothing selected.
		historical.getView(0, historicalRow, activity.historicalList);
		assertFalse(((CheckBox) historicalRow.findViewById(R.id.cb_Historical)).isChecked());
		assertTrue(historical.getSelectedNumbers().isEmpty());
	}

	@Test
	public void unpromotableRowsAreNotCountedAndPromoteJsonListsEachRowOnce() throws Exception {
		CustomerActivity activity = open(true);
		CustomerAdapter adapter = (CustomerAdapter) activity.addressList.getAdapter();
		((CheckBox) adapter.getView(0, null, activity.addressList).findViewById(R.id.cb_custome)).performClick();
		((CheckBox) adapter.getView(3, null, activity.addressList).findViewById(R.id.cb_custome)).performClick();
		// Ticking unpromotable row 3 opens a dialog and is not counted, leaving one checked state.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_address_ok).performClick();
		assertEquals(1, adapter.getCheckedStates().size());
		// Called twice on purpose: a second call must not list the same row again.
		adapter.getPromoteJson();
		assertEquals(1, adapter.getPromoteJson().length());

		HistoricalCustomerAdapter searched = (HistoricalCustomerAdapter) activity.historicalList.getAdapter();
		((CheckBox) searched.getView(0, null, activity.historicalList).findViewById(R.id.cb_Historical)).performClick();
		searched.getPromoteJson();
		assertEquals(1, searched.getPromoteJson().length());
	}

	@Test
	public void promoteCountsThatDoNotParseAreNotKept() throws Exception {
		CustomerActivity activity = open(true);
		HistoricalCustomerAdapter searched = (HistoricalCustomerAdapter) activity.historicalList.getAdapter();
		View row = searched.getView(0, null, activity.historicalList);
		String before = ((TextView) row.findViewById(R.id.tv_Historical_promoteTimes)).getText().toString();
		row.findViewById(R.id.tv_Historical_promoteTimes).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.et_protiom_dialogin)).setText("12345678901");
		dialog.findViewById(R.id.btn_address_promotion_ok).performClick();
		assertEquals("请输入正确的推广次数", ShadowToast.getTextOfLatestToast());
		// Rebinding shows the unchanged count, so the refused value was never stored in the row's
		// data.
		searched.getView(0, row, activity.historicalList);
		assertEquals(before, ((TextView) row.findViewById(R.id.tv_Historical_promoteTimes)).getText().toString());

		CustomerAdapter adapter = (CustomerAdapter) activity.addressList.getAdapter();
		row = adapter.getView(1, null, activity.addressList);
		before = ((TextView) row.findViewById(R.id.tv_promoteTimess)).getText().toString();
		row.findViewById(R.id.tv_promoteTimess).performClick();
		dialog = ShadowDialog.getLatestDialog();
		EditText count = (EditText) dialog.findViewById(R.id.et_protiom_dialogin);
		count.setText("12345678901");
		dialog.findViewById(R.id.btn_address_promotion_ok).performClick();
		assertEquals("请输入正确的推广次数", ShadowToast.getTextOfLatestToast());
		adapter.getView(1, row, activity.addressList);
		assertEquals(before, ((TextView) row.findViewById(R.id.tv_promoteTimess)).getText().toString());
	}
}
