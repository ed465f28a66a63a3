package org.xclcharts.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import org.xclcharts.common.IFormatterDoubleCallBack;
import org.xclcharts.common.IFormatterTextCallBack;
import org.xclcharts.renderer.XEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart library's line chart (not served by any registry). It keeps the settings
 * the app makes and draws on a Canvas: the value axis from 0 to its max with a label (and grid
 * line) per step, the categories spread evenly along the bottom, and each series as a polyline
 * with dots and value labels. ChartView pans it.
 */
public class LineChart {
	private float width, height;
	private float left, top, right, bottom;
	private List<String> categories = new ArrayList<String>();
	private List<LineData> series = new ArrayList<LineData>();
	private final DataAxis dataAxis = new DataAxis();
	private final Axis categoryAxis = new Axis();
	private final Grid grid = new Grid();
	private final ClipExt clipExt = new ClipExt();
	private final DyLine dyLine = new DyLine();
	private IFormatterDoubleCallBack itemFormatter;
	private boolean dyLineVisible;
	private XEnum.PanMode panMode;
	private float offsetX;
	private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint thin = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);

	public LineChart() {
		thin.setColor(Color.LTGRAY);
	}

	/** Drawing range; may be wider than the view, which then pans. */
	public void setChartRange(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void setPadding(float left, float top, float right, float bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	public void setCategories(List<String> categories) {
		this.categories = new ArrayList<String>(categories);
	}

	public DataAxis getDataAxis() {
		return dataAxis;
	}

	public Axis getCategoryAxis() {
		return categoryAxis;
	}

	public Grid getPlotGrid() {
		return grid;
	}

	public void setItemLabelFormatter(IFormatterDoubleCallBack formatter) {
		itemFormatter = formatter;
	}

	/** Whether the two axes' lines cross visibly: they always meet at the origin here. */
	public void setAxesCrossVisible(boolean visible) {
	}

	public void showDyLine() {
		dyLineVisible = true;
	}

	/** Whether the plot is framed on all sides: only the two axes are drawn here. */
	public void setAxesClosed(boolean closed) {
	}

	public ClipExt getClipExt() {
		return clipExt;
	}

	public void setPlotPanMode(XEnum.PanMode mode) {
		panMode = mode;
	}

	/** A further plot setting the app makes; nothing here depends on it. */
	public void applyPlotSetting() {
	}

	public void setDataSource(List<LineData> series) {
		this.series = new ArrayList<LineData>(series);
	}

	/** Custom marker lines; CustomLineData carries none, so there is nothing to draw. */
	public void setCustomLines(List<CustomLineData> lines) {
	}

	public boolean isDyLineVisible() {
		return dyLineVisible;
	}

	public DyLine getDyLine() {
		return dyLine;
	}

	/** Moves the visible window by dx pixels, within the drawing range (called by ChartView). */
	public void pan(float dx, int viewWidth) {
		if (panMode == null) {
			return;
		}
		offsetX = Math.max(0f, Math.min(offsetX + dx, width - viewWidth));
	}

	/** Draws the chart; false when the range leaves no room to plot. */
	public boolean render(Canvas canvas) {
		float w = width > 0 ? width : canvas.getWidth();
		float h = height > 0 ? height : canvas.getHeight();
		float x0 = left, x1 = w - right, y0 = h - bottom, y1 = top;
		if (x1 <= x0 || y0 <= y1) {
			return false;
		}
		double max = dataAxis.max > 0 ? dataAxis.max : 1;
		double step = dataAxis.steps > 0 ? dataAxis.steps : max;
		List<LineData> lines = series;
		int count = categories.size();
		for (LineData line : lines) {
			count = Math.max(count, line.values.size());
		}
		float slot = (x1 - x0) / Math.max(1, count);
		// Text sized from the bottom padding, which is in pixels for the screen's density.
		text.setTextSize(Math.max(12f, bottom * 0.6f));
		// The plot pans right of the value axis, which stays in place.
		canvas.save();
		canvas.clipRect(x0, 0, canvas.getWidth(), canvas.getHeight());
		canvas.translate(-offsetX, 0);
		for (double v = 0; grid.horizontal && v <= max + 1e-9; v += step) {
			canvas.drawLine(x0, yOf(v, max, y0, y1), x1, yOf(v, max, y0, y1), thin);
		}
		canvas.drawLine(x0, y0, x1, y0, categoryAxis.axisPaint);

		text.setTextAlign(Paint.Align.CENTER);
		for (int i = 0; i < categories.size(); i++) {
			float x = x0 + slot * (i + 0.5f);
			if (categoryAxis.ticks) {
				canvas.drawLine(x, y0, x, y0 + 8, categoryAxis.axisPaint);
			}
			canvas.drawText(categories.get(i), x, y0 + text.getTextSize() * 1.2f, text);
		}

		for (LineData line : lines) {
			drawSeries(canvas, line, x0, slot, max, y0, y1);
		}
		canvas.restore();

		text.setTextAlign(Paint.Align.RIGHT);
		for (double v = 0; v <= max + 1e-9; v += step) {
			float y = yOf(v, max, y0, y1);
			canvas.drawLine(x0 - 8, y, x0, y, dataAxis.tickPaint);
			String label = String.valueOf(v);
			if (dataAxis.formatter != null) {
				label = dataAxis.formatter.textFormatter(label);
			}
			canvas.drawText(label, x0 - 10, y + text.getTextSize() / 3, text);
		}
		canvas.drawLine(x0, y0, x0, y1, dataAxis.axisPaint);
		if (dyLineVisible && dyLine.x >= 0) {
			canvas.drawLine(dyLine.x, y1, dyLine.x, y0, thin);
		}
		return true;
	}

	private void drawSeries(Canvas canvas, LineData line, float x0, float slot, double max, float y0,
			float y1) {
		Path path = new Path();
		for (int i = 0; i < line.values.size(); i++) {
			float x = x0 + slot * (i + 0.5f);
			float y = yOf(line.values.get(i), max, y0, y1);
			if (i == 0) {
				path.moveTo(x, y);
			} else {
				path.lineTo(x, y);
			}
		}
		canvas.drawPath(path, line.linePaint);
		dot.setColor(line.linePaint.getColor());
		for (int i = 0; i < line.values.size(); i++) {
			Double value = line.values.get(i);
			float x = x0 + slot * (i + 0.5f);
			float y = yOf(value, max, y0, y1);
			// Any dot style, even one meant to hide the dot, gives a filled circle here;
			// XCL-Charts draws each style's own shape.
			if (line.dotStyle != null) {
				canvas.drawCircle(x, y, line.dotRadius, dot);
			}
			if (line.labelVisible) {
				String label = itemFormatter != null ? itemFormatter.doubleFormatter(value) : String.valueOf(value);
				float half = text.measureText(label) / 2 + 4;
				float base = y - line.dotRadius - 8;
				canvas.drawRect(x - half, base - text.getTextSize() - 2, x + half, base + 6,
						line.getLabelOptions().getBox().getBackgroundPaint());
				canvas.drawText(label, x, base, text);
			}
		}
	}

	private static float yOf(double value, double max, float y0, float y1) {
		return (float) (y0 - (y0 - y1) * value / max);
	}

	/** An axis: its line paint, tick marks and label wrapping. */
	public static class Axis {
		final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		boolean ticks = true;

		public Paint getAxisPaint() {
			return axisPaint;
		}

		public void hideTickMarks() {
			ticks = false;
		}

		/** Label wrapping: NORMAL, the only one, keeps each label on one line. */
		public void setLabelLineFeed(XEnum.LabelLineFeed feed) {
		}
	}

	/** The value axis: range, step, tick paint and label formatter. */
	public static class DataAxis extends Axis {
		final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		double max = 100;
		double steps = 10;
		IFormatterTextCallBack formatter;

		public void setAxisMax(double max) {
			this.max = max;
		}

		public void setAxisSteps(double steps) {
			this.steps = steps;
		}

		/** Finer steps for a detail view, which this chart does not have. */
		public void setDetailModeSteps(double steps) {
		}

		public Paint getTickMarksPaint() {
			return tickPaint;
		}

		/** Shows the axis labels; they are always drawn here. */
		public void showAxisLabels() {
		}

		/** Shows the axis; it is always drawn here. */
		public void show() {
		}

		public void setLabelFormatter(IFormatterTextCallBack formatter) {
			this.formatter = formatter;
		}
	}

	/** The plot grid. */
	public static class Grid {
		boolean horizontal;

		public void showHorizontalLines() {
			horizontal = true;
		}
	}

	/** Extra room beyond the plot edge; drawing is not clipped here, so it needs none. */
	public static class ClipExt {
		public void setExtRight(float right) {
		}
	}

	/** A vertical guide line that follows the touch. */
	public static class DyLine {
		float x = -1;
		private boolean moved;

		public void setCurrentXY(float x, float y) {
			moved = x != this.x;
			this.x = x;
		}

		public boolean hasMoved() {
			return moved;
		}
	}
}
