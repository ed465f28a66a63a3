/*
 * Binds refund-order items to rows of fragment_refund_item. Each row shows six order fields plus
 * refund reason, refund message and refund amount. getView inflates a row and caches its nine
 * TextViews in a holder stored as the row's tag only when there is no recycled row. Every bind
 * then overwrites all nine texts, so recycled rows carry nothing over from the item they showed
 * before. A null list counts as zero rows.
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

import model.RefundOrder;

public class RefundAdapter extends BaseAdapter {
	private FragmentActivity activity;
	private List<RefundOrder.RefundItem> items;

	public RefundAdapter(FragmentActivity activity, List<RefundOrder.RefundItem> items) {
		super();
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int getCount() {
		// Returning 0 for a null list means no row is requested, so getView's direct read of items
		// is not reached.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the row position, not anything taken from the refund item.
		return position;
	}

	/**
	 * The row is inflated without a parent, and the matching lint warning is suppressed.
	 */
	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final RefundOrder.RefundItem item = items.get(position);
		RefundHolder holder;
		// Inflation and the nine lookups happen only for a new row. A recycled row gets its holder
		// back from the tag instead.
		if (convertView == null) {
			holder = new RefundHolder();

			// fragment_refund_item must declare the tv_AccountPaid_* ids together with
			// tv_refundMeason, tv_refundMessage and tv_refundMoney, or the matching holder field
			// is null and its setText throws.
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.fragment_refund_item, null);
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
			holder.refundReason = (TextView) convertView
					.findViewById(R.id.tv_refundMeason);
			holder.refundMessage = (TextView) convertView
					.findViewById(R.id.tv_refundMessage);
			holder.refundMoney = (TextView) convertView
					.findViewById(R.id.tv_refundMoney);
			convertView.setTag(holder);
		} else {
			holder = (RefundHolder) convertView.getTag();
		}
		holder.commodity.setText(item.getGoodsName());
		holder.orderNumber.setText(item.getOrderNum());
		// The quantity is shown as "X" plus the count, for example "X4".
		holder.number.setText("X" + item.getGoodsNum());
		holder.user.setText(item.getConsignee());
		holder.phone.setText(item.getPhone());
		holder.address.setText(item.getAddress());
		holder.refundReason.setText(item.getRefundReason());
		holder.refundMessage.setText(item.getRefundMessage());
		// The amount is concatenated after the ￥ sign as-is, with no number formatting; a value of
		// 12.5 shows as "￥12.5".
		holder.refundMoney.setText("￥" + item.getRefundMoney());
		return convertView;
	}

	/**
	 * Holds one refund row's nine TextViews and is stored in that row's tag.
	 */
	public static class RefundHolder {
		TextView commodity;
		TextView orderNumber;
		TextView number;
		TextView user;
		TextView phone;
		TextView address;
		TextView refundReason;
		TextView refundMessage;
		TextView refundMoney;
	}
}
