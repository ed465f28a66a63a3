/*
 * Data axis label callback that parses the label text as a double and prints it as a whole number,
 * so "50.0" becomes "50"; text that is not a number throws.
 */
package com.welveren.gmcchhshop.ui.SalesManagement.LineChar;

import org.xclcharts.common.IFormatterTextCallBack;

import java.text.DecimalFormat;

/**
 * 把坐标轴标签文本格式化为整数显示
 */
class StringAxisFormatter implements
		IFormatterTextCallBack {
	final TrafficLineChart chart;

	StringAxisFormatter(TrafficLineChart trafficLineChart) {
		this.chart = trafficLineChart;
	}

	@Override
	public String textFormatter(String label) {
		Double dv = Double.parseDouble(label);
		return (new java.text.DecimalFormat("#0").format(dv)).toString();
	}
}
