package com.welveren.gmcchhshop.ui.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

// SKELETON: replaced by the customer issue's real chart.
public class PieChart02View extends View {

	public PieChart02View(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPieData(List<String> labels, List<Double> values) {
	}
}
