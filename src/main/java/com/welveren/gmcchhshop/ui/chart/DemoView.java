/*
 * Chart view base that returns padding arrays in pixels, converted from dp for the screen density,
 * for bar or line charts and for pie charts; each call builds a new array.
 */
package com.welveren.gmcchhshop.ui.chart;

import android.content.Context;
import android.util.AttributeSet;

import org.xclcharts.common.DensityUtil;
import org.xclcharts.view.ChartView;

/**
 * 图表视图基类，提供默认的内边距
 */
public class DemoView extends ChartView {

	public DemoView(Context context) {
		super(context);
	}

	public DemoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DemoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Bar and line padding here is 40, 60, 20 and 40 dp, larger in slots 1 and 3 than the 40, 20,
	 * 20, 20 of the sales line chart base.
	 */
	protected int[] getBarLnDefaultSpadding() {
		int[] ret = new int[4];
		ret[0] = DensityUtil.dip2px(getContext(), 40.0F);
		ret[1] = DensityUtil.dip2px(getContext(), 60.0F);
		ret[2] = DensityUtil.dip2px(getContext(), 20.0F);
		ret[3] = DensityUtil.dip2px(getContext(), 40.0F);
		return ret;
	}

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
