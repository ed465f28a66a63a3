/*
 * Chart view base that supplies padding sizes in pixels, converted from dp for the current screen
 * density, for bar or line charts and for pie charts. The size callback only forwards to
 * ChartView.
 */
package com.welveren.gmcchhshop.ui.SalesManagement.LineChar;

import android.content.Context;
import android.util.AttributeSet;

import org.xclcharts.common.DensityUtil;
import org.xclcharts.view.ChartView;

/**
 * 折线图视图基类，提供默认的内边距
 */
public class BaseLineChart extends ChartView {

	public BaseLineChart(Context context) {
		super(context);
	}

	public BaseLineChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BaseLineChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * TrafficLineChart keeps slots 1 to 3 of this array and replaces slot 0 with its own 35 value.
	 * Here slot 0 is 40 and the rest are 20, each passed through DensityUtil.dip2px.
	 */
	protected int[] getBarLnDefaultSpadding() {
		int[] ret = new int[4];
		ret[0] = DensityUtil.dip2px(getContext(), 40.0F);
		ret[1] = DensityUtil.dip2px(getContext(), 20.0F);
		ret[2] = DensityUtil.dip2px(getContext(), 20.0F);
		ret[3] = DensityUtil.dip2px(getContext(), 20.0F);
		return ret;
	}

	/**
	 * Pie padding is 65 dp in slot 1 and 20 dp in the other three. A new array is built on each
	 * call, so a caller may change it freely.
	 */
	protected int[] getPieDefaultSpadding() {
		int[] ret = new int[4];
		ret[0] = DensityUtil.dip2px(getContext(), 20.0F);
		ret[1] = DensityUtil.dip2px(getContext(), 65.0F);
		ret[2] = DensityUtil.dip2px(getContext(), 20.0F);
		ret[3] = DensityUtil.dip2px(getContext(), 20.0F);
		return ret;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
	}

}
