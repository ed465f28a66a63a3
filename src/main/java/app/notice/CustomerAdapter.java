/*
 * Binds AddressResponse customer rows to a ListView and tracks which customers are picked for
 * promotion. getView fills each row, shows the promote count capped at "30+", and attaches a fresh
 * CustomerPromoteClickListener and CustomerCheckListener on every bind. Those listeners write this
 * adapter's package-visible fields and call back into showPromoteDialog, showAddressBookDialog or
 * submitPromote. Both dialogs are stored in the single promoteDialog field, and the OK and cancel
 * listeners dismiss whatever it holds at that moment. Callers read the selection through
 * getSelectedNumbers, getCheckedStates and getPromoteJson.
 */
package app.notice;

import app.dao.PromotionDao;
import app.util.AppUtils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Selection;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welveren.gmcchhshop.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

import model.AddressResponse;

/**
 * 真正的客户通讯录的客户列表适配器
 */
@SuppressLint("InflateParams")
public class CustomerAdapter extends BaseAdapter {

	private Context context;
	private List<AddressResponse.CustomerItem> customers;
	/**
	 * Set on a tick and cleared on an untick by CustomerCheckListener, so it reflects only the
	 * last change, not whether any row is still ticked.
	 */
	boolean checked = false;// 选中标识
	/**
	 * Values copied from the last customer a listener handled; every tick, untick, promote click
	 * or confirm overwrites them, so after several ticks they describe only the most recent one.
	 */
	String mobileNumber,
		   promoteTimesText,
		   promoteFlag,
		   promoteType;
	/**
	 * The last count parsed by PromoteConfirmListener, which passes it on to submitPromote.
	 */
	int promoteTimes;
	private PromotionDao http = new PromotionDao();
	/**
	 * Holds whichever dialog was shown last, promote editor or address-book notice; showing one
	 * replaces the reference to the other.
	 */
	AlertDialog promoteDialog;
	private JSONArray promoteJsonArray =new JSONArray();
	/**
	 * Removal uses List.remove(Object), which drops only the first equal entry, so a number added
	 * twice needs two unticks to disappear.
	 */
	List<String> selectedNumbers = new ArrayList<String>();//被选中的手机号码
	/**
	 * Gets one "true" per accepted tick and loses one per untick, so its size counts ticked rows
	 * without saying which ones.
	 */
	List<String> checkedStates=new ArrayList<String>();//记录推广客户选择的CheckBox状态

	/**
	 * Holds one JSONObject with targetMobileNumber and type per accepted tick; an untick removes
	 * the first object whose number matches.
	 */
	List<Object> promoteObjects = new ArrayList<Object>();


	public CustomerAdapter(Context context, List<AddressResponse.CustomerItem> customers) {
		this.context = context;
		this.customers = customers;
	}

	@Override
	public int getCount() {
		return customers == null ? 0 : customers.size();
	}

	@Override
	public Object getItem(int position) {
		return customers == null ? null : customers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final AddressResponse.CustomerItem customer = customers.get(position);
		CustomerViewHolder viewHolder = null;
		// A recycled row reuses the holder stored in its tag, skipping inflate and the
		// findViewById lookups.
		if (convertView == null) {
			viewHolder = new CustomerViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.customer_item, null);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			viewHolder.phoneView = (TextView) convertView.findViewById(R.id.tv_phone);
			viewHolder.mealTypeView = (TextView) convertView.findViewById(R.id.tv_mealType);
			viewHolder.cardTypeView = (TextView) convertView.findViewById(R.id.tv_cardType);
			viewHolder.terminalTypeView = (TextView) convertView.findViewById(R.id.tv_terminalType);
			viewHolder.promoteTimesView = (TextView) convertView.findViewById(R.id.tv_promoteTimess);
			viewHolder.layout = (LinearLayout) convertView.findViewById(R.id.ll_customer);
			viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_custome);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (CustomerViewHolder) convertView.getTag();
		}
		// 设置item背景颜色
		if (position % 2 != 0) {
			// Odd positions such as 1 and 3 get this darker grey; even positions fall to the else
			// branch and get the lighter one.
			viewHolder.layout.setBackgroundColor(Color.parseColor("#EDEDED"));
		} else {
			viewHolder.layout.setBackgroundColor(Color.parseColor("#F7F7F7"));
		}
		// A new listener is attached on each bind, so a recycled view opens the dialog for the
		// customer it shows now.
		viewHolder.promoteTimesView.setOnClickListener(new CustomerPromoteClickListener(this, customer));

		// 设置数据
		viewHolder.nameView.setText(customer.getUserName());
		viewHolder.phoneView.setText(customer.getMobileNumber());
		viewHolder.mealTypeView.setText(customer.getMealType());
		viewHolder.cardTypeView.setText(customer.getCardType());
		viewHolder.terminalTypeView.setText(customer.getTerminalType());

		int promoteCount;
		// getPromoteTimes must be non-null, and non-empty text that is not an integer makes
		// parseInt throw. For example, "45" parses to 45 and shows "30+", "12" shows "12", and ""
		// counts as 0 and leaves the text empty.
		if (!customer.getPromoteTimes().equals("")) {
			promoteCount = Integer.parseInt(customer.getPromoteTimes());
		} else {
			promoteCount = 0;
			viewHolder.promoteTimesView.setText((customer.getPromoteTimes()));
		}
		if (promoteCount > 30) {// 根据接口返回的推广次数进行设置相应内容
			viewHolder.promoteTimesView.setText("30+");
		} else {
			viewHolder.promoteTimesView.setText(customer.getPromoteTimes());
		}

		// The recycled row's listener is detached first, so restoring this customer's state fires
		// no listener; 选中状态改变监听器 is attached afterwards.
		viewHolder.checkBox.setOnCheckedChangeListener(null);
		viewHolder.checkBox.setChecked(customer.isChecked());
		viewHolder.checkBox.setOnCheckedChangeListener(new CustomerCheckListener(this, customer));

		return convertView;
	}

	public static class CustomerViewHolder { // 解决性能问题
		TextView nameView;
		TextView phoneView;
		TextView mealTypeView;
		TextView cardTypeView;
		TextView promoteTimesView;
		TextView terminalTypeView;
		CheckBox checkBox;
		LinearLayout layout;
	}


	/**
	 * Shows a cancelable dialog whose input holds the customer's current count, with the cursor at
	 * the end. OK goes to PromoteConfirmListener and cancel to PromoteCancelListener.
	 * builder.show() stores the dialog in promoteDialog before either listener can run.
	 */
	protected void showPromoteDialog(AddressResponse.CustomerItem customer) {
		// 推广次数修改视图
		View view = View.inflate(context, R.layout.address_promotiom_dialog, null);
		// 设置对话框
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// 用户能取消对话框
		builder.setCancelable(true);
		builder.setView(view);
		promoteDialog = builder.show();

		// 推广对话框中确定按钮
		Button pro_ok = (Button) view.findViewById(R.id.btn_address_promotion_ok);
		// 推广对话框中的输入框
		EditText pro_input = (EditText) view.findViewById(R.id.et_protiom_dialogin);
		// The text is set before moveCursorToEnd, so the selection lands after the restored count.
		pro_input.setText(customer.getPromoteTimes());
		moveCursorToEnd(pro_input);

		// 确定推广对话框处理监听器
		pro_ok.setOnClickListener(new PromoteConfirmListener(this, pro_input, customer));

		// 推广对话框取消按钮监听
		Button pro_cancle = (Button) view.findViewById(R.id.btn_address_promotion_cansle);
		pro_cancle.setOnClickListener(new PromoteCancelListener(this));
	}

	/**
	 * 提交推广次数
	 *
	 * @param targetMobileNumber 选择的被推广手机
	 * @param promoteTimes       选择的推广次数
	 * @param type               手机类型
	 */
	final void submitPromote(final String targetMobileNumber, final int promoteTimes, final String type) {
		// Serialises the number, the count (kept as an int) and the type into one JSON string via
		// AppUtils.toJsonString and sends it with queryPromotions. PromoteResponseCallback only
		// shows toasts, so the count the caller already stored on the customer stays as entered
		// whatever the reply.
		HashMap<String, Object> entityMap = new HashMap<String, Object>();
		entityMap.put("targetMobileNumber", targetMobileNumber);
		entityMap.put("promoteTimes", promoteTimes);
		entityMap.put("type", type);
		String params = AppUtils.toJsonString(entityMap);
		http.queryPromotions(true, params, new PromoteResponseCallback(this));
	}
	/**
	 * Shows a non-cancelable notice for flag "0" customers, reached from CustomerCheckListener and
	 * CustomerPromoteClickListener. Back and outside taps do not close it, so its OK button, which
	 * also refreshes the list, is how it closes.
	 */
	protected void showAddressBookDialog() {
		// 地址簿编辑视图
		View view = View.inflate(context, R.layout.address_bookadapter_dialog, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// 设置用户不能取消弹出对话框
		builder.setCancelable(false);
		builder.setView(view);
		promoteDialog = builder.show();
		Button ok = (Button) view.findViewById(R.id.btn_address_ok);
		ok.setOnClickListener(new AddressBookOkListener(this));
	}

	/**
	 * 设置光标位置到末尾
	 *
	 * @param editText
	 */
	public void moveCursorToEnd(EditText editText) {
		// An EditText normally returns an Editable, which is Spannable; any other text leaves the
		// cursor alone. A length of 5 puts the cursor after the fifth character.
		CharSequence text = editText.getText();
		if (text instanceof Spannable) {
			Spannable spanText = (Spannable) text;
			Selection.setSelection(spanText, text.length());
		}
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getPromoteTimesText() {
		return promoteTimesText;
	}

	public boolean isChecked() {
		return checked;
	}

	public String getPromoteFlag() {
		return promoteFlag;
	}

	public int getPromoteTimes() {
		return promoteTimes;
	}

	/**
	 * Returns a new array on each call, so an array fetched earlier does not see later ticks; its
	 * elements are the same JSONObject instances kept in promoteObjects.
	 */
	public JSONArray getPromoteJson() {
		// Each call builds the array afresh from the current promoteObjects.
		promoteJsonArray = new JSONArray();
		for (int i = 0; i < promoteObjects.size(); i++) {
			Object object = promoteObjects.get(i);
			promoteJsonArray.put(object);
		}
		return promoteJsonArray;
	}

	/**
	 * Returns the live list rather than a copy, so a caller that changes it changes the adapter's
	 * selection state.
	 */
	public List<String> getCheckedStates() {
		return checkedStates;
	}

	public List<String> getSelectedNumbers() {
		return selectedNumbers;
	}

}
