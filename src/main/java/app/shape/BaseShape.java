/*
 * The base for drawn shapes. Subclasses implement placement (center, angle, rotation, offset) and
 * drawShape, using the shared protected geometry fields and two anti-aliased Paints.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A shape drawn around a center point.
 */
public abstract class BaseShape {

	public enum ArrowStyle {
		TRIANGLE, LINE
	}

	protected float centerX;
	protected float centerY;
	protected float radius;
	protected float lineScale;
	protected float headScale;
	protected float angleScale;
	/**
	 * One Paint per shape, returned by getPaint, so a color a caller sets stays in effect for
	 * later draws.
	 */
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public abstract void setCenter(float x, float y);

	public abstract void setAngle(float angle);

	public abstract void setRotation(float rotation);

	public abstract void setOffset(float offset);

	public abstract void drawShape(Canvas canvas);

	public Paint getPaint() {
		return paint;
	}

	public Paint getCirclePaint() {
		return circlePaint;
	}

	/**
	 * The defaults are no circle and a triangle head; a subclass overrides these to change them.
	 */
	public boolean isCircleVisible() {
		return false;
	}

	public ArrowStyle getArrowStyle() {
		return ArrowStyle.TRIANGLE;
	}
}
