package org.xclcharts.chart;

/**
 * Stand-in for the chart library's custom marker line (not served by any registry); the app only
 * passes empty lists of it.
 */
public class CustomLineData {
}
