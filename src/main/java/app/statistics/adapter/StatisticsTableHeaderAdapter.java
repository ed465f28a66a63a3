/*
 * Draws header labels for a statistics table, giving cells below boundary one background colour
 * and cells from boundary onward another. With the default boundary of 3 and five labels, cells 0
 * to 2 get the first colour and cells 3 and 4 the second. setItems and setBoundary only store
 * their values, so the caller must refresh the adapter afterwards.
 */
package app.statistics.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welveren.gmcchhshop.R;

import java.util.List;

public class StatisticsTableHeaderAdapter extends BaseAdapter {
	private Context context;
	private List<String> items;
	/**
	 * The default is 3.
	 */
	private int boundary = 3;

	public StatisticsTableHeaderAdapter(Context context, List<String> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TableHeaderHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.gridview_statistics_table_item, null);

			holder = new TableHeaderHolder();
			holder.name = (TextView) convertView.findViewById(R.id.item_name);

			convertView.setTag(holder);
		} else {
			holder = (TableHeaderHolder) convertView.getTag();
		}
		holder.name.setText(items.get(position));
		// For any valid position, exactly one of these branches applies, so every cell, recycled
		// or new, gets its background reset.
		if (position >= 0 && boundary > position) {
			holder.name.setBackgroundColor(Color.parseColor("#EDEDED"));
		} else if (position >= boundary && position < items.size()) {
			holder.name.setBackgroundColor(Color.parseColor("#F7F7F7"));
		}
		return convertView;
	}

	class TableHeaderHolder {
		public TextView name;
	}

	/**
	 * Swaps the list reference without notifying the view, so the caller must call
	 * notifyDataSetChanged.
	 */
	public void setItems(List<String> items) {
		this.items = items;
	}

	/**
	 * Like setItems, this needs a refresh from the caller before cells are recoloured.
	 */
	public void setBoundary(int boundary) {
		this.boundary = boundary;
	}
}
