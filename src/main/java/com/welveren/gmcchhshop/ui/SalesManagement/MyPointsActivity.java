package com.welveren.gmcchhshop.ui.SalesManagement;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.base.BaseActivity;
import app.dao.MyPointDao;
import app.points.adapter.PointsAdapter;
import app.util.AppUtils;

import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.R;

import java.util.HashMap;
import java.util.List;

import model.PointsRecord;

/**
 * 我的积分：排名、累计积分和积分明细，点击一条显示详情
 */
public class MyPointsActivity extends BaseActivity implements View.OnClickListener {

	private MyPointDao requester;
	private TextView rankView;
	private TextView scoreView;
	private ListView pointsList;
	private List<PointsRecord.PointsEntry> entries;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mypoint);
		requester = new MyPointDao();
		addDao(requester);
		TextView title = (TextView) findViewById(R.id.text_header_title);
		title.setText("我的积分");
		rankView = (TextView) findViewById(R.id.tv_rank);
		scoreView = (TextView) findViewById(R.id.tv_score);
		pointsList = (ListView) findViewById(R.id.lv_mypoint);
		pointsList.setOnItemClickListener(new MyPointsItemClickListener(this));
		findViewById(R.id.btn_header_back).setOnClickListener(this);

		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("mobileNumber", GmcchhShopApplication.getInstance().getManager().getMobileNumber());
		showLoading(requester);
		requester.queryMyPoints(true, AppUtils.toJsonString(params), new MyPointsCallback(this));
	}

	void showPoints(PointsRecord record) {
		rankView.setText("第" + record.getRank() + "名");
		scoreView.setText(record.getScore() + "分");
		entries = record.getList();
		pointsList.setAdapter(new PointsAdapter(this, entries));
	}

	void selectItem(int position) {
		PointsRecord.PointsEntry entry = entries.get(position);
		View info = getLayoutInflater().inflate(R.layout.dialog_mypointinfo, null);
		((TextView) info.findViewById(R.id.tv_HandleBusiness)).setText(entry.getName());
		String time = entry.getTime();
		((TextView) info.findViewById(R.id.tv_time)).setText(
				time.substring(0, 4) + "-" + time.substring(4, 6) + "-" + time.substring(6, 8));
		((TextView) info.findViewById(R.id.tv_point)).setText(entry.integral + "分");
		new AlertDialog.Builder(this).setTitle("积分详情").setView(info).setPositiveButton("确定", null).show();
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
