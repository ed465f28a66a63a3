package com.welveren.gmcchhshop.ui.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计饼图: one slice a value, drawn with plain Canvas calls, its legend (label and share) beside it.
 */
public class PieChart02View extends DemoView {

	private static final int[] COLORS = { Color.parseColor("#DD403B"), Color.parseColor("#697EDE"),
			Color.parseColor("#F5A623"), Color.parseColor("#4CAF50") };
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final List<String> labels = new ArrayList<String>();
	private final List<Double> values = new ArrayList<Double>();

	public PieChart02View(Context context) {
		super(context);
	}

	public PieChart02View(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PieChart02View(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/** Copies both lists (the caller refills its own on the next tab) and redraws. */
	public void setPieData(List<String> labels, List<Double> values) {
		this.labels.clear();
		this.labels.addAll(labels);
		this.values.clear();
		this.values.addAll(values);
		invalidate();
	}

	@Override
	public void render(Canvas canvas) {
		double total = 0;
		for (Double value : values) {
			total += value;
		}
		if (total <= 0) {
			return;
		}
		int[] pad = getPieDefaultSpadding();
		float size = Math.min(getWidth() / 2f - pad[0] - pad[2], getHeight() - pad[1] - pad[3]);
		RectF oval = new RectF(pad[0], pad[1], pad[0] + size, pad[1] + size);
		float textSize = Math.min(size / 8f, getWidth() / 22f);
		paint.setTextSize(textSize);
		float start = -90;
		for (int i = 0; i < values.size(); i++) {
			float sweep = (float) (values.get(i) / total * 360);
			paint.setColor(COLORS[i % COLORS.length]);
			canvas.drawArc(oval, start, sweep, true, paint);
			start += sweep;
			float y = pad[1] + (i + 1) * textSize * 1.6f;
			canvas.drawRect(getWidth() / 2f, y - textSize, getWidth() / 2f + textSize, y, paint);
			paint.setColor(Color.DKGRAY);
			canvas.drawText(labels.get(i) + " " + Math.round(values.get(i) / total * 100) + "%",
					getWidth() / 2f + textSize * 1.5f, y, paint);
		}
	}
}
