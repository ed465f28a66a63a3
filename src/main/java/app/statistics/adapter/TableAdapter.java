/*
 * Fills table rows with customer data: name, phone, meal type, card type, terminal type and
 * promote count. Row backgrounds alternate by position parity. The customer list can be replaced
 * through setItems, which notifies the view. getView caches each row's views in a holder in the
 * tag, recolours the row, sets the texts, and caps the displayed promote count at "30+".
 */
package app.statistics.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welveren.gmcchhshop.R;

import java.util.List;

import model.AddressResponse;

@SuppressLint("InflateParams")
public class TableAdapter extends BaseAdapter {
	private Context context;
	private List<AddressResponse.CustomerItem> items;

	public TableAdapter(Context context, List<AddressResponse.CustomerItem> items) {
		this.context = context;
		this.items = items;
	}

	/**
	 * Unlike the header adapter's setItems, this one calls notifyDataSetChanged itself, so the
	 * table redraws with the new rows at once.
	 */
	public void setItems(List<AddressResponse.CustomerItem> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list, from the constructor or from setItems, shows an empty table.
		return items==null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items==null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final AddressResponse.CustomerItem item = items.get(position);
		TableHolder holder;
		// For a new row, table_item is inflated and the six TextViews and the row layout are
		// cached in a holder. A recycled row reads them back from the tag.
		if (convertView == null) {
			holder = new TableHolder();

			convertView = LayoutInflater.from(context).inflate(
					R.layout.table_item, null);
			holder.name = (TextView) convertView
					.findViewById(R.id.tv_name);
			holder.phone = (TextView) convertView
					.findViewById(R.id.tv_phone);
			holder.mealType = (TextView) convertView
					.findViewById(R.id.tv_mealType);
			holder.cardType = (TextView) convertView
					.findViewById(R.id.tv_cardType);
			holder.terminalType = (TextView) convertView
					.findViewById(R.id.tv_terminalType);
			holder.promoteTimes = (TextView) convertView
					.findViewById(R.id.tv_promoteTimess);
			holder.customerRow = (LinearLayout) convertView.findViewById(R.id.ll_customer);
			convertView.setTag(holder);
		} else {
			holder = (TableHolder) convertView.getTag();
		}
		// Odd positions get one background and even positions the other. For example, position 3
		// takes the first colour and position 4 the second. Both branches run on every bind, so
		// recycled rows never keep the wrong stripe.
		if(position%2!=0){
			holder.customerRow.setBackgroundColor(Color.parseColor("#EDEDED"));
		}else{
			holder.customerRow.setBackgroundColor(Color.parseColor("#F7F7F7"));
		}
		holder.name.setText(item.getUserName());
		holder.phone.setText(item.getMobileNumber());
		holder.mealType.setText(item.getMealType());
		holder.cardType.setText(item.getCardType());
		holder.terminalType.setText(item.getTerminalType());
		// times stays 0 when the promote string is empty.
		int times = 0;
		// A non-empty value must parse as an int, or parseInt throws NumberFormatException.
		if(!item.getPromoteTimes().equals("")){
			times = Integer.parseInt(item.getPromoteTimes());
		}else{
			holder.promoteTimes.setText(item.getPromoteTimes());
		}
		// Values above 30 are capped in the display: "45" shows as "30+", while "12" and "" are
		// shown exactly as given.
		if(times > 30){
			holder.promoteTimes.setText("30+");
		}else{
			holder.promoteTimes.setText(item.getPromoteTimes());
		}

		

		return convertView;
	}

	/**
	 * Holds the six TextViews of one table row plus the row layout whose background is striped.
	 */
	private static class TableHolder {
		TextView name;
		TextView phone;
		TextView mealType;
		TextView cardType;
		TextView terminalType;
		TextView promoteTimes;
		LinearLayout customerRow;
	}

}
