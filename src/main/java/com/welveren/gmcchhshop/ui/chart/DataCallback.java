package com.welveren.gmcchhshop.ui.chart;

import java.util.List;

import app.statistics.adapter.TableAdapter;
import app.util.ToastUtils;
import network.ResponseCallback;
import model.AddressResponse;
import model.ErrorInfo;

class DataCallback implements ResponseCallback<AddressResponse> {
	final TableDetailActivity activity;

	DataCallback(TableDetailActivity tableDetailActivity) {
		this.activity = tableDetailActivity;
	}

	@Override
	public void onResponse(AddressResponse response) {
		activity.hideLoading();
		// "111" and "001" replies carry no list: only their desc is shown.
		if (!"000".equals(response.getResult())) {
			ToastUtils.showLongToast(response.getDesc());
			return;
		}
		List<AddressResponse.CustomerItem> list = response.getCustomers();
		activity.totalPages = response.getTotalPages();
		// The first response creates the adapter over items. Later responses append to the same
		// list, so pages build up in the order they arrive.
		if (activity.adapter == null) {
			activity.items.clear();
			activity.items.addAll(list);
			activity.adapter = new TableAdapter(activity.context,
					activity.items);
			activity.listView.setAdapter(activity.adapter);
		} else {
			activity.items.addAll(list);
			activity.adapter.setItems(activity.items);
		}
	}

	@Override
	public void onError(ErrorInfo error) {
		// On error the loading state is cleared and the page is taken back, so the next scroll asks
		// for it again; items and totalPages stay unchanged.
		activity.hideLoading();
		activity.currentPage--;
	}
}
