package com.welveren.gmcchhshop.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.welveren.gmcchhshop.R;

import app.base.BaseActivity;
import app.dao.GeneralizeDao;
import app.notice.GeneralizeAdapter;
import app.util.ToastUtils;
import model.ErrorInfo;
import model.GeneralizeData;
import network.ResponseCallback;

/**
 * 推广: the promotion catalogue, its groups all expanded.
 */
public class GeneralizeActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_generalize);
		TextView title = (TextView) findViewById(R.id.text_header_title);
		title.setText("推广");
		findViewById(R.id.btn_header_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		final ExpandableListView listView = (ExpandableListView) findViewById(R.id.listViewSub);
		final GeneralizeAdapter adapter = new GeneralizeAdapter(this);
		listView.setAdapter(adapter);
		GeneralizeDao request = new GeneralizeDao();
		showLoading(request);
		request.fetchGeneralize("", new ResponseCallback<GeneralizeData>() {
			@Override
			public void onResponse(GeneralizeData data) {
				hideLoading();
				adapter.setData(data, listView);
			}

			@Override
			public void onError(ErrorInfo error) {
				hideLoading();
				ToastUtils.showLongToast(error.message);
			}
		});
	}
}
