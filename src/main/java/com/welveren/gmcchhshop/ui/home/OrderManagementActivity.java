/*
 * Shows four order lists in a swipeable pager, with a row of tab labels and an underline indicator
 * that slides beneath them. onCreate binds the views, builds the pager from fragments in the same
 * order as tabViews, then wires the listeners. A tab click sets the pager item. The static
 * dispatch methods let the page-change listener, which is given this activity, reach the private
 * selectTab and moveIndicator so that the highlighted label and the indicator follow the pager.
 * tabWidth is set in initViews and used by both sizing and movement, so initViews must run before
 * any page scroll.
 */
package com.welveren.gmcchhshop.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.TextView;

import app.order.adapter.OrderPagerAdapter;
import com.nineoldandroids.view.ViewHelper;
import app.base.BaseActivity;
import app.order.DeliveredOrderFragment;
import app.order.NonPaymentOrderFragment;
import app.order.PaidOrderFragment;
import app.order.RefundOrderFragment;

import com.welveren.gmcchhshop.R;

import java.util.ArrayList;

/***   订单管理片面**/

public class OrderManagementActivity extends BaseActivity implements View.OnClickListener {

	// 自定义的一些常量
	private static final int FRAGMENT_COUNT = 4;

	// 头部
	private TextView headerTitle;
	// 自定义页面
	private ViewPager viewPager;
	// 下标
	private View indicatorView;
	/**
	 * Screen width split evenly across the tabs, in pixels; for example 1080 / 4 = 270, which is
	 * both the indicator width and the step it moves per page.
	 */
	private int tabWidth;

	// 上次选中的按钮
	private TextView selectedTab;
	// 存储底部菜单按钮View的列表
	private TextView[] tabViews = new TextView[FRAGMENT_COUNT];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ordermanagement);
		initViews();
		setupViewPager();
		setListeners();
	}

	// 初始化一些组建：如：头部模块 页卡模块 底部的对应的textview及相应的下标
	private void initViews() {
		// 标题设置：
		headerTitle = (TextView) findViewById(R.id.text_header_title);
		// 页卡viewpager
		viewPager = (ViewPager) findViewById(R.id.vp_container);
		// 底部的对应的textview及相应的下标
		indicatorView = findViewById(R.id.view_indicator);
		// 下标分配
		tabViews[0] = (TextView) findViewById(R.id.tv_AccounPaid);
		// The array index is the page index, so this order must match the fragment order in
		// setupViewPager and the setCurrentItem values in onClick.
		tabViews[1] = (TextView) findViewById(R.id.tv_Refund);
		tabViews[2] = (TextView) findViewById(R.id.tv_non_payment);
		tabViews[3] = (TextView) findViewById(R.id.tv_Delivered);
		// 初始化选中状态：默认第一个板块选中
		selectTab(0);
		// 设置下标大小
		tabWidth = getScreenWidth(this) / tabViews.length;
		LayoutParams lp = indicatorView.getLayoutParams();
		lp.width = tabWidth;
		// requestLayout makes the new width take effect, because changing the LayoutParams object
		// alone does not re-measure the view.
		indicatorView.requestLayout();
	}

	// 页卡添加fragment
	private void setupViewPager() {
		headerTitle.setVisibility(View.VISIBLE);
		headerTitle.setText("订单管理");
		// 页卡添加fragment
		ArrayList<Fragment> fragments = new ArrayList<Fragment>();
		fragments.add(new PaidOrderFragment());
		fragments.add(new RefundOrderFragment());
		fragments.add(new NonPaymentOrderFragment());
		fragments.add(new DeliveredOrderFragment());

		OrderPagerAdapter adapter = new OrderPagerAdapter(getSupportFragmentManager(), fragments);
		viewPager.setAdapter(adapter);
		// A limit of 3 keeps the current page plus the other three alive, so all four fragments
		// stay attached while switching tabs.
		viewPager.setOffscreenPageLimit(3);
	}

	// 设置点击事件监听
	private void setListeners() {
		findViewById(R.id.tv_AccounPaid).setOnClickListener(this);
		findViewById(R.id.tv_Refund).setOnClickListener(this);
		findViewById(R.id.tv_non_payment).setOnClickListener(this);
		findViewById(R.id.tv_Delivered).setOnClickListener(this);
		findViewById(R.id.btn_header_back).setOnClickListener(this);
		viewPager.setOnPageChangeListener(new OrderPageChangeListener(this));
	}

	// 供页卡切换监听调用
	static void dispatchSelectTab(OrderManagementActivity activity, int position) {
		activity.selectTab(position);
	}

	// 初始化选中的状态
	private void selectTab(int position) {
		// selectedTab is null on the first call from initViews, so there is nothing to deselect
		// then.
		if (selectedTab != null) {
			selectedTab.setSelected(false);
		}
		selectedTab = tabViews[position];
		selectedTab.setSelected(true);
	}

	// 供页卡切换监听调用
	static void dispatchMoveIndicator(OrderManagementActivity activity, int position, float positionOffset) {
		activity.moveIndicator(position, positionOffset);
	}

	// 下标的移动
	private void moveIndicator(int position, float positionOffset) {
		// The current page's left edge plus the scrolled fraction of one tab; for example position
		// 1, offset 0.5 and tabWidth 270 give 270 + 135 = 405, halfway between the second and
		// third tabs.
		float toX = tabWidth * position + tabWidth * positionOffset;
		ViewHelper.setTranslationX(indicatorView, toX);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_AccounPaid:
			// 已经支付
			viewPager.setCurrentItem(0);
			break;
		case R.id.tv_Refund:
			// 已经退款
			viewPager.setCurrentItem(1);
			break;
		case R.id.tv_non_payment:
			// 未付款
			viewPager.setCurrentItem(2);
			break;
		case R.id.tv_Delivered:
			// 已经投放
			viewPager.setCurrentItem(3);
			break;
		case R.id.btn_header_back:
			finish();
			break;
		default:
			break;
		}
	}

	public static int getScreenWidth(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		return wm.getDefaultDisplay().getWidth();
	}

}
