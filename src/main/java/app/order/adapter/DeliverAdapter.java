/*
 * Binds delivery-order items to rows of fragment_deliver_item, using the same seven-field layout
 * and view-holder flow as the paid-order adapter. A row is inflated and its TextViews are cached
 * in its tag only when no recycled row is offered. After that, every bind just resets the texts. A
 * null list shows no rows.
 */
package app.order.adapter;

import android.annotation.SuppressLint;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welveren.gmcchhshop.R;

import java.util.List;

import model.DeliverOrder;

public class DeliverAdapter extends BaseAdapter{
	private FragmentActivity activity;
	private List<DeliverOrder.DeliverItem> items;
	public DeliverAdapter(FragmentActivity activity,
			List<DeliverOrder.DeliverItem> items) {
		super();
		this.activity = activity;
		this.items = items;
	}
	
	@Override
	public int getCount() {
		// A null list counts as zero rows, so getView is not asked for any position.
		return items==null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items==null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id equals the position and is not tied to the order itself.
		return position;
	}
	/**
	 * position is below getCount(), so items is non-null whenever this runs.
	 */
	@SuppressLint({ "InflateParams" })
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final DeliverOrder.DeliverItem item = items.get(position);
		DeliverHolder holder;
		if (convertView == null) {
			holder = new DeliverHolder();

			// The lookups below use the tv_AccountPaid_* ids, so fragment_deliver_item must
			// declare all of them, or findViewById returns null and the setText calls later throw.
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.fragment_deliver_item, null);
			holder.commodity = (TextView) convertView
					.findViewById(R.id.tv_AccountPaid_Commodity);
			holder.number = (TextView) convertView
					.findViewById(R.id.tv_AccountPaid_Number);
			holder.orderNumber = (TextView) convertView
					.findViewById(R.id.tv_AccountPaid_OrderNumber);
			holder.user = (TextView) convertView
					.findViewById(R.id.tv_AccountPaid_User);
			holder.phone = (TextView) convertView
					.findViewById(R.id.tv_AccountPaid_PhoneNumber);
			holder.address = (TextView) convertView
					.findViewById(R.id.tv_AccountPaid_Address);
			holder.message = (TextView) convertView
					.findViewById(R.id.tv_AccountPaid_message);
			// The tag carries the holder to later binds of this recycled row.
			convertView.setTag(holder);
		} else {
			holder = (DeliverHolder) convertView.getTag();
		}
		// Every field is reset on each bind, so a recycled row never keeps text from the order it
		// showed before.
		holder.commodity.setText(item.getGoodsName());
		holder.orderNumber.setText(item.getOrderNum());
		// The goods count is prefixed with "X", for example 2 becomes "X2".
		holder.number.setText("X"+item.getGoodsNum());
		holder.user.setText(item.getConsignee());
		holder.phone.setText(item.getPhone());
		holder.address.setText(item.getAddress());
		holder.message.setText(item.getMessage());
		return convertView;
	}

public static class DeliverHolder {
TextView commodity;
TextView orderNumber;
TextView number;
TextView user;
TextView phone;
TextView address;
TextView message;
}
}
