package org.xclcharts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.xclcharts.chart.LineChart;

/**
 * Stand-in for the chart library's ChartView (not served by any registry): a View whose onDraw
 * calls the render hook render(Canvas), and which pans a chart bound with bindTouch(View, LineChart)
 * when dragged.
 */
public abstract class ChartView extends View {
	private LineChart chart;
	private View target;
	private float lastX;

	public ChartView(Context context) {
		super(context);
	}

	public ChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ChartView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		render(canvas);
	}

	/** Render hook: subclasses draw their chart here. */
	public void render(Canvas canvas) {
	}

	/** Binds a chart: drags on this view pan it, then view is redrawn. */
	public void bindTouch(View view, LineChart chart) {
		this.target = view;
		this.chart = chart;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (chart == null) {
			return super.onTouchEvent(event);
		}
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			chart.pan(lastX - event.getX(), getWidth());
			target.invalidate();
		}
		lastX = event.getX();
		return true;
	}
}
