/*
 * Shows sales statistics for the logged-in mobile number and opens related screens. onCreate binds
 * the views and creates the SalesManagementDao. setupViews then shows a loading state tied to that
 * requester and calls loadData, which sends the number as a JSON query together with a
 * SalesQueryCallback that holds this activity. showStatistics fills the eight labels from a
 * SalesResult. onClick finishes the screen for the back button and starts one of three other
 * activities for the menu entries.
 */
package com.welveren.gmcchhshop.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.base.BaseActivity;
import app.dao.SalesManagementDao;
import app.util.AppUtils;

import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.R;
import com.welveren.gmcchhshop.ui.SalesManagement.MyPointsActivity;
import com.welveren.gmcchhshop.ui.SalesManagement.TrafficStatisticsActivity;

import java.util.HashMap;

import model.SalesResult;

/***   销量管理
 **/
public class SalesManagementActivity extends BaseActivity implements View.OnClickListener {

	private TextView headerTitle;
	// 管理请求的接口
	private SalesManagementDao requester;
	// 已支付
	private TextView alreadyPaidView;
	// 详情页面浏览
	private TextView detailsVisitView;
	// 累计积分
	private TextView integralView;
	// 积分排名
	private TextView integralObView;
	// 我的主页浏览
	private TextView mainVisitView;
	// 未付款
	private TextView noPaymentView;
	// 订单总数
	private TextView orderTotalView;
	// 已退款
	private TextView refundView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_salesmanagement);
		initViews();
		setupViews();
		setListeners();
	}

	// 定义变量
	private void initViews() {
		// 接口请求
		requester = new SalesManagementDao();
		// 头部
		headerTitle = (TextView) findViewById(R.id.text_header_title);
		// 已支付
		alreadyPaidView = (TextView) findViewById(R.id.tv_alreadyPaid);
		// 详情页面浏览
		detailsVisitView = (TextView) findViewById(R.id.tv_detailsVisit);
		// 累计积分
		integralView = (TextView) findViewById(R.id.tv_integral);
		// 积分排名
		integralObView = (TextView) findViewById(R.id.tv_integral_ob);
		// 我的主页浏览
		mainVisitView = (TextView) findViewById(R.id.tv_mainVisit);
		// 未付款
		noPaymentView = (TextView) findViewById(R.id.tv_noPayment);
		// 订单总数
		orderTotalView = (TextView) findViewById(R.id.tv_orderToal);
		// 已退款
		refundView = (TextView) findViewById(R.id.tv_refund);
	}

	// 初始化控件
	private void setupViews() {

		headerTitle.setVisibility(View.VISIBLE);
		headerTitle.setText("销量管理");
		// The requester must already exist here, so initViews has to run before setupViews.
		showLoading(requester);
		loadData();

	}

	// 加载数据
	private void loadData() {
		HashMap<String, Object> params = new HashMap<String, Object>();
		// The number comes from the application-wide manager, not from this screen, so the query
		// always covers the signed-in account.
		String phone = GmcchhShopApplication.getInstance().getManager().getMobileNumber();
		params.put("mobileNumber", phone);
		String queryInfo = AppUtils.toJsonString(params);
		// The callback is handed this activity; showStatistics is protected so that code outside
		// the class, in the same package, can pass it the result.
		requester.fetchSalesData(true, queryInfo, new SalesQueryCallback(this));
	}

	// 显示数据
	protected void showStatistics(SalesResult statisticsResult) {
		// 销量数据 统计结果
		SalesResult.SalesData slalesData = statisticsResult.getData();
		// 已经支付订单数
		alreadyPaidView.setText((String.valueOf(slalesData.getAlreadyPaid())+"单"));
		// 详情页面浏览次数
		detailsVisitView.setText("累计" + slalesData.getDetailsVisit() + "次");
		// 累计积分
		integralView.setText("累计" + slalesData.getIntegral() + "分");
		// 积分排名 
		integralObView.setText("第" + slalesData.getIntegralOb() + "名");
		// 我的主页浏览 
		mainVisitView.setText("累计" + slalesData.getMainVisit() + "次");
		// 未支付订单数
		noPaymentView.setText(String.valueOf(slalesData.getNoPayment())+"单");
		// 订单总数
		orderTotalView.setText(String.valueOf(slalesData.getOrderTotal()+"单"));
		// 已退款订单数
		refundView.setText(String.valueOf(slalesData.getRefund()+ "单"));
	}

	/**
	 * 点击事件监听
	 */
	private void setListeners() {
		// 头部和底部：的点击事件
		findViewById(R.id.btn_header_back).setOnClickListener(this);
		findViewById(R.id.ll_IntegralShop).setOnClickListener(this);
		findViewById(R.id.ll_traffic).setOnClickListener(this);
		findViewById(R.id.ll_orderManagement).setOnClickListener(this);
		findViewById(R.id.ll_secondaryStor).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// One intent is shared by the cases that navigate; each of them only sets its target
		// class.
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.btn_header_back:
			// 返回按钮
			finish();
			// return, not break, so the back button skips the startActivity call at the end of the
			// method.
			return;
		// This entry returns with no action, so tapping it opens nothing.
		case R.id.ll_secondaryStor:
			// 二次存值 

			return;
		case R.id.ll_traffic:
			// 流量统计
			intent.setClass(this, TrafficStatisticsActivity.class);
			break;
		case R.id.ll_IntegralShop:
			// 积分 
			intent.setClass(this, MyPointsActivity.class);
			break;
		case R.id.ll_orderManagement:
			// 订单管理 
			intent.setClass(this, OrderManagementActivity.class);
			break;
		default:
			break;
		}
		// Reached after the cases that break out of the switch, with the intent aimed at the
		// chosen screen.
		startActivity(intent);
		overridePendingTransition(R.anim.next_enter, R.anim.pre_exit);
	}

}
