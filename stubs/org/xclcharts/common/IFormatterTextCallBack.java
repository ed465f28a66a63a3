package org.xclcharts.common;

/**
 * Stand-in for the chart library's text-label formatter callback (not served by any registry).
 */
public interface IFormatterTextCallBack {

	String textFormatter(String text);
}
