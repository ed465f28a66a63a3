package com.welveren.gmcchhshop.ui.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.R;

import app.base.BaseActivity;
import app.dao.ClaimInfoDao;
import app.dao.CustomerInfoDao;
import app.dao.IsClaimDao;
import app.dao.ModifyPromotionDao;
import app.dao.SearchCustomerDao;
import app.dao.SearchCustomersDao;
import app.dao.SearchDao;
import app.dao.ShopOwnerDao;
import app.notice.CustomerAdapter;
import app.notice.HistoricalCustomerAdapter;
import app.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import model.AddressResponse;
import model.ContactsImportResponse;
import model.CustomerDetail;
import model.CustomerListResult;
import model.CustomerResult;
import model.ErrorInfo;
import model.NumberClaimResponse;
import model.NumberOperateResponse;
import model.SearchUserResponse;
import model.ServiceReply;
import model.ShopOwnerModel;
import network.ResponseCallback;

/**
 * 客户管理: number search and details, the searched (historical) customers and the address-book
 * customers, each with its promote count.
 */
public class CustomerActivity extends BaseActivity implements View.OnClickListener {

	private final CustomerHandler handler = new CustomerHandler(this);
	private EditText searchEdit;
	ListView historicalList, addressList;
	/** The address book's numbers; the statistics screen gets them as "AddressInfo". */
	JSONArray addressNumbers = new JSONArray();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_customer);
		searchEdit = (EditText) findViewById(R.id.et_search);
		historicalList = (ListView) findViewById(R.id.lv_historical);
		addressList = (ListView) findViewById(R.id.lv_customer_address);
		findViewById(R.id.imbtn_customer_back).setOnClickListener(this);
		findViewById(R.id.imbtn_customer_refresh).setOnClickListener(this);
		findViewById(R.id.tv_statisical).setOnClickListener(this);
		findViewById(R.id.btn_customer_submit).setOnClickListener(this);
		loadCustomers();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imbtn_customer_back:
			finish();
			break;
		case R.id.imbtn_customer_refresh:
			loadCustomers();
			break;
		case R.id.tv_statisical:
			Intent intent = new Intent(this, StatisticsActivity.class);
			intent.putExtra("AddressInfo", addressNumbers.toString());
			startActivity(intent);
			break;
		case R.id.btn_customer_submit:
			String keyword = searchEdit.getText().toString().trim();
			if (keyword.length() == 0) {
				ToastUtils.showLongToast("请输入手机号码");
				return;
			}
			SearchDao searchDao = new SearchDao();
			showLoading(searchDao);
			searchDao.search(true, numberJson(keyword), new CustomerSearchCallback(this, keyword));
			break;
		default:
			break;
		}
	}

	private static String owner() {
		return GmcchhShopApplication.getInstance().getManager().getMobileNumber();
	}

	/** {"mobileNumber": the shop owner, "targetMobileNumber": number} */
	private static String numberJson(String number) {
		try {
			return new JSONObject().put("mobileNumber", owner()).put("targetMobileNumber", number).toString();
		} catch (Exception e) {
			return "";
		}
	}

	/** Loads the searched customers and reads the address book (off the main thread). */
	private void loadCustomers() {
		loadHistory();
		new Thread() {
			@Override
			public void run() {
				final JSONArray numbers = readAddressBook();
				if (numbers == null) {
					handler.sendEmptyMessage(0);
				} else {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							importAddressBook(numbers);
						}
					});
				}
			}
		}.start();
	}

	/** The address book's numbers, digits only; null when it cannot be read. */
	private JSONArray readAddressBook() {
		try {
			Cursor cursor = getContentResolver().query(Phone.CONTENT_URI, new String[] { Phone.NUMBER }, null, null, null);
			if (cursor == null) {
				return null;
			}
			JSONArray numbers = new JSONArray();
			while (cursor.moveToNext()) {
				numbers.put(cursor.getString(0).replaceAll("\\D", ""));
			}
			cursor.close();
			return numbers;
		} catch (SecurityException e) {
			return null;
		}
	}

	private void loadHistory() {
		new SearchCustomersDao().searchCustomers(false, numberJson(null), new ReplyCallback<CustomerListResult>() {
			@Override
			void onSuccess(CustomerListResult result) {
				historicalList.setAdapter(new HistoricalCustomerAdapter(CustomerActivity.this, result.getCustomers()));
			}
		});
	}

	/** Adds the address book's numbers to the customers to promote, then lists them. */
	void importAddressBook(JSONArray numbers) {
		addressNumbers = numbers;
		String body;
		try {
			body = new JSONObject().put("mobileNumber", owner()).put("data", numbers).toString();
		} catch (Exception e) {
			return;
		}
		new ModifyPromotionDao().loadModifyPromotion(false, body, new ReplyCallback<ContactsImportResponse>() {
			@Override
			void onSuccess(ContactsImportResponse response) {
				loadAddressBook();
			}
		});
	}

	private void loadAddressBook() {
		new CustomerInfoDao().queryCustomerInfo(false, numberJson(null), new ReplyCallback<AddressResponse>() {
			@Override
			void onSuccess(AddressResponse response) {
				addressList.setAdapter(new CustomerAdapter(CustomerActivity.this, response.getCustomers()));
			}
		});
	}

	void showAddressPowerDialog() {
		View view = View.inflate(this, R.layout.address_power_dialog, null);
		final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).show();
		view.findViewById(R.id.btn_address_power_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	/** Shows the number's details, records the search and asks whether the number is claimed. */
	void openNumberDetail(CustomerResult result, final String keyword) {
		CustomerDetail detail = result.getCustomer();
		View view = View.inflate(this, R.layout.activity_numdetails, null);
		((TextView) view.findViewById(R.id.tv_numdeai_phone)).setText(keyword);
		((TextView) view.findViewById(R.id.tv_is4gca)).setText(detail.getIs4gCard());
		((TextView) view.findViewById(R.id.tv_is4grate)).setText(detail.getIs4gRate());
		((TextView) view.findViewById(R.id.tv_is4gterminal)).setText(detail.getIs4gTerminal());
		((TextView) view.findViewById(R.id.tv_leftFare)).setText(detail.getLeftFare());
		((ProgressBar) view.findViewById(R.id.pb_leftFarePrecent)).setProgress((int) detail.getLeftFarePercent());
		((TextView) view.findViewById(R.id.tv_leftFlow)).setText(detail.getLeftFlow());
		((ProgressBar) view.findViewById(R.id.pb_leftFlowPrecent)).setProgress((int) detail.getLeftFlowPercent());
		((TextView) view.findViewById(R.id.tv_currentMealName)).setText(detail.getCurrentMealName());
		((TextView) view.findViewById(R.id.tv_totalFlow)).setText(detail.getTotalFlow());
		final Button claimButton = (Button) view.findViewById(R.id.btn_claim);
		claimButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				claim(keyword, claimButton);
			}
		});
		new AlertDialog.Builder(this).setView(view).show();

		new SearchCustomerDao().searchCustomer(false, numberJson(keyword), new ResponseCallback<SearchUserResponse>() {
			@Override
			public void onResponse(SearchUserResponse response) {
				if ("000".equals(response.getResult())) {
					loadHistory();
				}
			}

			@Override
			public void onError(ErrorInfo error) {
			}
		});
		new IsClaimDao().fetchIsClaim(false, numberJson(keyword), new ResponseCallback<NumberClaimResponse>() {
			@Override
			public void onResponse(NumberClaimResponse response) {
				// "000": claimed already; "011": not yet.
				showClaimed(claimButton, "000".equals(response.getResult()));
			}

			@Override
			public void onError(ErrorInfo error) {
			}
		});
	}

	private static void showClaimed(Button claimButton, boolean claimed) {
		claimButton.setEnabled(!claimed);
		claimButton.setText(claimed ? "已认领" : "认领");
	}

	/** Only an A-class shop owner claims a number. */
	private void claim(final String keyword, final Button claimButton) {
		new ShopOwnerDao().loadShopOwner(false, numberJson(null), new ReplyCallback<ShopOwnerModel>() {
			@Override
			void onSuccess(ShopOwnerModel owner) {
				new ClaimInfoDao().claimInfo(false, numberJson(keyword), new ReplyCallback<NumberOperateResponse>() {
					@Override
					void onSuccess(NumberOperateResponse response) {
						ToastUtils.showLongToast(response.getDesc());
						showClaimed(claimButton, true);
					}
				});
			}
		});
	}

	/** Runs onSuccess on a "000" reply; another reply or an error shows the server's text. */
	abstract static class ReplyCallback<T extends ServiceReply> implements ResponseCallback<T> {
		abstract void onSuccess(T reply);

		@Override
		public void onResponse(T reply) {
			if ("000".equals(reply.getResult())) {
				onSuccess(reply);
			} else {
				ToastUtils.showLongToast(reply.getDesc());
			}
		}

		@Override
		public void onError(ErrorInfo error) {
			ToastUtils.showLongToast(error.message);
		}
	}
}
