package org.xclcharts.renderer.info;

/**
 * Stand-in for the chart library's anchor point info (not served by any registry); the app only
 * names it as a list type.
 */
public class AnchorDataPoint {
}
