package org.xclcharts.chart;

import android.graphics.Color;
import android.graphics.Paint;

import org.xclcharts.renderer.XEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart library's line series (not served by any registry): the values of one
 * line and how LineChart draws them.
 */
public class LineData {
	final List<Double> values;
	final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	XEnum.DotStyle dotStyle;
	int dotRadius = 5;
	boolean labelVisible;
	private final Label label = new Label();

	/**
	 * The key argument is ignored in this stub, whereas the library's LineData keeps it as the
	 * series name shown in the chart legend.
	 */
	public LineData(String key, List<Double> values, int color) {
		this.values = new ArrayList<Double>(values);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(3f);
		linePaint.setColor(color);
	}

	public void setDotStyle(XEnum.DotStyle style) {
		dotStyle = style;
	}

	public void setLabelVisible(boolean visible) {
		labelVisible = visible;
	}

	public void setDotRadius(int radius) {
		dotRadius = radius;
	}

	/** Line style: SOLID, the only one, is how lines are drawn. */
	public void setLineStyle(XEnum.LineStyle style) {
	}

	public Label getLabelOptions() {
		return label;
	}

	public void setLineColor(int color) {
		linePaint.setColor(color);
	}

	/** Options of the value labels. */
	public static class Label {
		final Box box = new Box();

		public Box getBox() {
			return box;
		}
	}

	/** Box drawn behind each value label. */
	public static class Box {
		final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);

		Box() {
			background.setColor(Color.WHITE);
		}

		public Paint getBackgroundPaint() {
			return background;
		}
	}
}
