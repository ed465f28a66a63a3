/*
 * Draws a row of text labels, such as a tab strip, in which exactly one cell, selectedIndex, is
 * drawn in a highlight colour for both its title and underline. All other cells use a second
 * colour. getView caches each cell's two TextViews in a holder in the tag. setSelectedIndex only
 * stores the index, so the caller must refresh the adapter, for example with notifyDataSetChanged,
 * before the new highlight appears.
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

public class StatisticsGridAdapter extends BaseAdapter {
	private Context context;
	private List<String> labels;
	/**
	 * Starts at 0, so the first label is highlighted until setSelectedIndex is called.
	 */
	private int selectedIndex = 0;

	public StatisticsGridAdapter(Context context, List<String> labels) {
		this.context = context;
		this.labels = labels;
	}

	@Override
	public int getCount() {
		// The labels list must be non-null, since it is not checked here.
		return labels.size();
	}

	@Override
	public Object getItem(int position) {
		return labels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StatisticsCellHolder holder;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.gridview_statistics_item, null);

			holder = new StatisticsCellHolder();
			holder.title = (TextView) convertView.findViewById(R.id.item_title);
			holder.underline = (TextView) convertView
					.findViewById(R.id.item_line);
			convertView.setTag(holder);
		} else {
			holder = (StatisticsCellHolder) convertView.getTag();
		}

		holder.title.setText(labels.get(position));
		// Both branches set the colours of the title and the underline, so a recycled cell that
		// was highlighted before is reset when it shows another label.
		if (position == selectedIndex) {
			holder.title.setTextColor(Color.parseColor("#DD403B"));
			holder.underline.setBackgroundColor(Color.parseColor("#DD403B"));
		} else {
			holder.title.setTextColor(Color.parseColor("#828282"));
			holder.underline.setBackgroundColor(Color.parseColor("#828282"));
		}

		return convertView;
	}

	/**
	 * No redraw is triggered here, and no range check is made: an index outside 0..size-1 leaves
	 * every cell in the second colour.
	 */
	public void setSelectedIndex(int index) {
		this.selectedIndex = index;
	}

	class StatisticsCellHolder {
		public TextView title;

		public TextView underline;
	}
}
