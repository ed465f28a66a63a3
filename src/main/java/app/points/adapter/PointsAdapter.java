/*
 * Binds points records to rows of mypoint_item, showing a name, a reformatted date and a points
 * value per row. getView follows the view-holder pattern, inflating and caching the three
 * TextViews only for a new row. The date string passes through formatDate, which rewrites its
 * first eight characters into dash-separated year, month and day parts.
 */
package app.points.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welveren.gmcchhshop.R;

import java.util.List;

import model.PointsRecord;

public class PointsAdapter extends BaseAdapter {
	private Context context;
	private List<PointsRecord.PointsEntry> items;

	public PointsAdapter(Context context, List<PointsRecord.PointsEntry> items) {
		super();
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		// A null list shows as empty.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position.
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final PointsRecord.PointsEntry item = items.get(position);
		PointsHolder holder;
		// A new row is inflated and its three views are cached in the tag. A recycled row gets
		// them back from the tag.
		if (convertView == null) {
			holder = new PointsHolder();

			convertView = LayoutInflater.from(context).inflate(
					R.layout.mypoint_item, null);
			holder.name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.integral = (TextView) convertView
					.findViewById(R.id.tv_integral);
			convertView.setTag(holder);
		} else {
			holder = (PointsHolder) convertView.getTag();
		}
		holder.name.setText(item.getName());
		// The raw time string is turned into year-month-day form, joined by "-".
		holder.time.setText(formatDate(item.getTime(), "-"));
		// The integral value is read as a field, not through a getter, and a fixed suffix
		// character is appended after it.
		holder.integral.setText(item.integral + "分");
		return convertView;
	}

	// Turns a "yyyyMMdd..." string into "yyyy<sep>MM<sep>dd".
	private String formatDate(String date, String separator) {
		// A null date is returned unchanged. A non-null date shorter than 8 characters makes
		// substring throw, so callers must pass at least 8 characters. Characters after position 7
		// are dropped.
		if (date != null) {
			return new StringBuilder(date.substring(0, 4)).append(separator)
					.append(date.substring(4, 6)).append(separator)
					.append(date.substring(6, 8)).toString();
		}
		return date;
	}

	/**
	 * Holds the name, time and points TextViews of one row.
	 */
	public static class PointsHolder {
		TextView name;
		TextView time;
		TextView integral;
	}
}
