/*
 * Binds unpaid-order items to rows of fragment_nonpayment_item, showing goods name, order number,
 * quantity, consignee, phone, address and message. getView inflates a row and caches its seven
 * TextViews in a holder in the tag only when convertView is null. Recycled rows take the holder
 * back from the tag. Count and item lookup treat a null list as empty.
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

import model.NonpaymentOrder;

public class NonpaymentAdapter extends BaseAdapter {

	private FragmentActivity activity;
	private List<NonpaymentOrder.NonpaymentItem> items;

	public NonpaymentAdapter(FragmentActivity activity,
			List<NonpaymentOrder.NonpaymentItem> items) {
		super();
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int getCount() {
		// With a null list this returns 0, which keeps getView from being called on the null list.
		return items==null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items==null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are stable only while the list order does not
		// change.
		return position;
	}

	/**
	 * Only the InflateParams lint check is suppressed, because the row is inflated with no parent
	 * view.
	 */
	@SuppressLint({ "InflateParams" })
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final NonpaymentOrder.NonpaymentItem item = items.get(position);
		NonpaymentHolder holder;
		
		// This branch runs once per physical row. Later binds of a recycled row skip inflation and
		// lookups and go straight to the setText calls.
		if (convertView == null) {
			holder = new NonpaymentHolder();

			// The ids looked up here carry the tv_AccountPaid_ prefix, so fragment_nonpayment_item
			// must contain each of them for the holder fields to be non-null.
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.fragment_nonpayment_item, null);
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
			convertView.setTag(holder);
		} else {
			// The cast holds because every row this adapter creates is tagged with a
			// NonpaymentHolder above.
			holder = (NonpaymentHolder) convertView.getTag();
		}
		holder.commodity.setText(item.getGoodsName());
		holder.orderNumber.setText(item.getOrderNum());
		// Shown as "X" plus the count, so 5 appears as "X5".
		holder.number.setText("X"+item.getGoodsNum());
		holder.user.setText(item.getConsignee());
		holder.phone.setText(item.getPhone());
		holder.address.setText(item.getAddress());
		holder.message.setText(item.getMessage());
		return convertView;
	}

/**
 * Holds the seven TextViews of one row and lives as that row's tag for as long as the row is
 * recycled.
 */
public static class NonpaymentHolder {
	TextView commodity;
	TextView orderNumber;
	TextView number;
	TextView user;
	TextView phone;
	TextView address;
	TextView message;
}
}
