/*
 * Shows a paged list of customer items. onCreate builds the header and list, attaches the scroll
 * listener and asks for the first page of the intent's "Extra" type. Each loadData call sends one
 * JSON request through a new StatisticsDetailDao. The callback appends the results to items, sets
 * totalPages, and creates or refreshes the adapter. The scroll listener asks for the next page
 * while totalPages exceeds currentPage.
 */
package com.welveren.gmcchhshop.ui.chart;

import app.statistics.adapter.TableAdapter;
import app.base.BaseActivity;
import app.dao.StatisticsDetailDao;
import app.util.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welveren.gmcchhshop.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import model.AddressResponse;

public class TableDetailActivity extends BaseActivity {
	private StatisticsDetailDao httpRequest;
	ListView listView;
	TableAdapter adapter;
	int totalPages = 1;
	// 当前第几页
	int currentPage;
	Intent intent;
	List<AddressResponse.CustomerItem> items = new ArrayList<AddressResponse.CustomerItem>();
	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_table_detail);
		intent = getIntent();
		context = TableDetailActivity.this;
		initViews();
		initScrollListener();
		loadData(intent.getStringExtra("Extra"));

	}

	private void initViews() {
		initHeader();
		listView = (ListView) findViewById(R.id.lv_historical);
	}

	private void initHeader() {
		TextView text_header_title = (TextView) findViewById(R.id.text_header_title);
		text_header_title.setVisibility(View.VISIBLE);
		text_header_title.setText("号码列表");
		findViewById(R.id.btn_header_back).setOnClickListener(
				new BackClickListener(this));
	}

	public void loadData(String type) {
		// currentPage starts at 0, so the first request asks for page 1. The page number goes up
		// before sending, and the error callback takes it back.
		currentPage++;
		httpRequest = new StatisticsDetailDao();
		showLoading(httpRequest);
		HashMap<String, Object> paramData = new HashMap<String, Object>();
		paramData.put("type", type);
		paramData.put("pages", currentPage);
		paramData.put("showcount", 20);
		String json = AppUtils.toJsonString(paramData);
		httpRequest.getStatisticsDetail(json,
				new DataCallback(this));
	}

	private void initScrollListener() {
		listView.setOnScrollListener(new LoadMoreScrollListener(
				this));
	}
}
