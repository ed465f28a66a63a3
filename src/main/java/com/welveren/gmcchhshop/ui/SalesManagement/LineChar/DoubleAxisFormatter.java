/*
 * Item label callback for the traffic chart: the DecimalFormat pattern "#0" rounds away the
 * fraction, so 12.6 prints as "13".
 */
package com.welveren.gmcchhshop.ui.SalesManagement.LineChar;

import org.xclcharts.common.IFormatterDoubleCallBack;

import java.text.DecimalFormat;

/**
 * 把数值格式化为整数显示
 */
class DoubleAxisFormatter implements IFormatterDoubleCallBack {
	final TrafficLineChart chart;

	DoubleAxisFormatter(TrafficLineChart trafficLineChart) {
		this.chart = trafficLineChart;
	}

	@Override
	public String doubleFormatter(Double label) {
		return (new DecimalFormat("#0")).format(label).toString();
	}
}
