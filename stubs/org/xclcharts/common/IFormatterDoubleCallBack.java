package org.xclcharts.common;

/**
 * Stand-in for the chart library's number-label formatter callback (not served by any registry).
 */
public interface IFormatterDoubleCallBack {

	String doubleFormatter(Double value);
}
