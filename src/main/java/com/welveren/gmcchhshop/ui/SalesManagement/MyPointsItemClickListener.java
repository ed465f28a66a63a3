/*
 * Forwards a row tap in a list of MyPointsActivity to its selectItem, passing only the adapter
 * position and ignoring the view and row id.
 */
package com.welveren.gmcchhshop.ui.SalesManagement;

import android.view.View;
import android.widget.AdapterView;

class MyPointsItemClickListener implements AdapterView.OnItemClickListener {

	private final MyPointsActivity activity;

	MyPointsItemClickListener(MyPointsActivity myPointsActivity) {
		this.activity = myPointsActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.selectItem(position);
	}
}
