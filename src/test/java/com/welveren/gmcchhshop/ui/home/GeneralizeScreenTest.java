/*
 * Opens GeneralizeActivity with a session and checks that the catalogue from the backend fills the
 * expandable list: two groups, the first titled for data promotion with a data-package first item,
 * and one item in the second group.
 */
package com.welveren.gmcchhshop.ui.home;

import static org.junit.Assert.assertEquals;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.welveren.gmcchhshop.R;

import app.notice.GeneralizeAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import testutil.BackendTest;

public class GeneralizeScreenTest extends BackendTest {

	@Test
	public void catalogueGroupsAndItems() throws Exception {
		openSession("13800138000");
		GeneralizeActivity activity = Robolectric.buildActivity(GeneralizeActivity.class).setup().get();
		ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.listViewSub);
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		// The adapter exists at once but fills only when the backend answers, so its group count
		// is awaited.
		waitFor(() -> adapter.getGroupCount() == 2);
		assertEquals("流量推广", adapter.getGroup(0));
		assertEquals("4G流量包", ((GeneralizeAdapter) adapter).getChildItem(0, 0).title);
		assertEquals(1, adapter.getChildrenCount(1));
	}
}
