/*
 * Binds a list of paid-order items to list rows and fills seven text fields per row from each
 * item's getters. getView uses the view-holder pattern. A new row is inflated once, its TextViews
 * are looked up and stored in the row's tag, and a recycled row reuses that stored holder, so only
 * setText runs when a row is rebound. A null list is treated as empty for counting and item
 * lookup.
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

import model.AccountPaidModel;

public class AccountPaidAdapter extends BaseAdapter{
		private FragmentActivity activity;
		private List<AccountPaidModel.AccountPaidItem> items;
		public AccountPaidAdapter(FragmentActivity activity,
				List<AccountPaidModel.AccountPaidItem> items) {
			super();
			this.activity = activity;
			this.items = items;
		}
		
		@Override
		public int getCount() {
			// A null list reports zero rows, so the list view requests no rows to draw.
			return items==null ? 0 : items.size();
		}

		@Override
		public Object getItem(int position) {
			return items==null ? null : items.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The id is the row's position, so an item's id shifts whenever rows are inserted or
			// removed ahead of it.
			return position;
		}
		/**
		 * The row is inflated without a parent, and lint's warnings about that and about the
		 * holder pattern are suppressed here.
		 */
		@SuppressLint({ "ViewHolder", "InflateParams" })
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final AccountPaidModel.AccountPaidItem item = items.get(position);
			AccountPaidHolder holder;
			// A null convertView means there is no row to recycle, so one is inflated and its
			// views are looked up. Otherwise the holder cast from the tag must come from this same
			// branch, which holds while only this adapter's rows are passed back.
			if (convertView == null) {
				holder = new AccountPaidHolder();

				convertView = LayoutInflater.from(activity).inflate(
						R.layout.fragment_accountpaid_item, null);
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
				// Without this tag, the else branch would have no holder and would need
				// findViewById on every bind.
				convertView.setTag(holder);
			} else {
				holder = (AccountPaidHolder) convertView.getTag();
			}
			holder.commodity.setText(item.getGoodsName());
			holder.orderNumber.setText(item.getOrderNum());
			// The quantity gets an "X" prefix; a goods count of 3 shows as "X3".
			holder.number.setText("X"+item.getGoodsNum());
			holder.user.setText(item.getConsignee());
			holder.phone.setText(item.getPhone());
			holder.address.setText(item.getAddress());
			holder.message.setText(item.getMessage());
			return convertView;
		}

/**
 * Holds one row's TextViews, with one instance per inflated row kept in that row's tag.
 */
public static class AccountPaidHolder {
	TextView commodity;
	TextView orderNumber;
	TextView number;
	TextView user;
	TextView phone;
	TextView address;
	TextView message;
}
}
