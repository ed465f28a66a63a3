package org.xclcharts.renderer;

/**
 * Stand-in for the chart library's holder of setting enums (not served by any registry); only the
 * constants the app uses.
 */
public class XEnum {

	/** Dot style of a line's points. */
	public enum DotStyle { DOT }

	/** Stroke style of a line. */
	public enum LineStyle { SOLID }

	/** How category labels wrap. */
	public enum LabelLineFeed { NORMAL }

	/** Direction the plot pans in. */
	public enum PanMode { HORIZONTAL }
}
