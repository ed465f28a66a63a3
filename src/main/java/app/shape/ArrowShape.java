/*
 * Draws an arrow out from a center point. drawShape first derives the line and head lengths from
 * the drag offset, then computes the line end and the wing point, then draws a triangle or a line
 * according to the arrow style, with an optional circle at the center. All point math goes through
 * the shared GeometryUtils instance: computePoint leaves its result to be read with getPointX and
 * getPointY, so each pair of reads must follow its own computePoint call. computeAngle overwrites
 * angle, so a value passed to setAngle is replaced on every drawShape.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Path;

import app.geometry.GeometryUtils;

/**
 * 箭头
 */
public class ArrowShape extends BaseShape {

	/**
	 * 旋转到水平
	 */
	private float rotation = 0;
	/**
	 * 基础角度
	 */
	private float baseAngle = 0;
	private float angle = 0;
	private float offset = 0;
	// 绘制的直线长度
	private float tailLength = 0;
	// 三角箭头长度
	private float headLength = 0;
	private float lineEndX = 0;
	private float lineEndY = 0;
	// 箭头翼点坐标
	private float wingX = 0;
	private float wingY = 0;
	private Path trianglePath = null;
	private final static int RIGHT_ANGLE = 90;

	/**
	 * 绘制新图像时重置中心点和圆心点
	 */
	@Override
	public void setCenter(float x, float y) {
		centerX = x;
		centerY = y;
	}

	/**
	 * 拉动绘制时设置拉动的角度
	 */
	@Override
	public void setAngle(float angle) {
		this.angle = angle;
	}

	/**
	 * 旋转的角度
	 */
	@Override
	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	/**
	 * 基础角度
	 */
	public void setBaseAngle(float baseAngle) {
		this.baseAngle = baseAngle;
	}

	/**
	 * 拉动绘制时设置拉动的偏移量
	 */
	@Override
	public void setOffset(float offset) {
		this.offset = offset;
	}

	/**
	 * 根据偏移量计算直线和三角箭头的动态长度
	 */
	private void updateLengths() {
		// A length is recomputed only when its scale is positive; otherwise the previous length is
		// kept, which is zero if it was never set.
		if (Float.compare(lineScale, 0) == 1) {
			tailLength = GeometryUtils.getInstance().scale(offset, lineScale);
		}
		if (Float.compare(headScale, 0) == 1) {
			headLength = GeometryUtils.getInstance().scale(offset, headScale);
		}
	}

	/**
	 * Values set here last only until the next drawShape, because updateEndpoints overwrites them.
	 */
	public void setLineEnd(float x, float y) {
		lineEndX = x;
		lineEndY = y;
	}

	public float computeAngle() {
		angle = GeometryUtils.getInstance().scale(baseAngle, angleScale);
		return angle;
	}

	/**
	 * 根据中心点坐标和长度，计算直线终点坐标和三角箭头翼点坐标
	 */
	private void updateEndpoints() {
		// The line end lies tailLength from the center, in the direction of the scaled angle
		// combined with the rotation through addAngles.
		GeometryUtils.getInstance().computePoint(centerX, centerY, tailLength,
				GeometryUtils.getInstance().addAngles(computeAngle(), rotation));
		lineEndX = GeometryUtils.getInstance().getPointX();
		lineEndY = GeometryUtils.getInstance().getPointY();
		if (Float.compare(headScale, 0) == 1) {
			// The wing point lies headLength from the center, pointing backwards. For example,
			// angle 30 and rotation 0 give a wing angle of -150. Without a head scale the wing
			// falls onto the center.
			float wingAngle = angle + rotation - 180;
			GeometryUtils.getInstance().computePoint(centerX, centerY, headLength, wingAngle);
			wingX = GeometryUtils.getInstance().getPointX();
			wingY = GeometryUtils.getInstance().getPointY();
		} else {
			wingX = centerX;
			wingY = centerY;
		}
	}

	public void drawLine(Canvas canvas) {
		canvas.drawLine(centerX, centerY, lineEndX, lineEndY, getPaint());
	}

	public void drawTriangle(Canvas canvas) {
		// The two base corners sit radius away from the wing point, at 90 degrees either side of
		// the arrow direction, while the tip is the line end.
		float leftAngle = GeometryUtils.getInstance().addAngles(angle - RIGHT_ANGLE, rotation);
		float rightAngle = GeometryUtils.getInstance().addAngles(angle + RIGHT_ANGLE, rotation);
		GeometryUtils.getInstance().computePoint(wingX, wingY, radius, leftAngle);
		float leftX = GeometryUtils.getInstance().getPointX();
		float leftY = GeometryUtils.getInstance().getPointY();
		GeometryUtils.getInstance().computePoint(wingX, wingY, radius, rightAngle);
		float rightX = GeometryUtils.getInstance().getPointX();
		float rightY = GeometryUtils.getInstance().getPointY();
		// triangle
		if (trianglePath == null) {
			trianglePath = new Path();
		} else {
			trianglePath.reset();
		}
		trianglePath.moveTo(lineEndX, lineEndY);
		trianglePath.lineTo(leftX, leftY);
		trianglePath.lineTo(rightX, rightY);
		trianglePath.close();
		canvas.drawPath(trianglePath, getPaint());
	}

	public void drawCircle(Canvas canvas) {
		canvas.drawCircle(centerX, centerY, radius, getCirclePaint());
	}

	/***** 箭头绘制 ******/
	@Override
	public void drawShape(Canvas canvas) {
		updateLengths();
		updateEndpoints();
		// TRIANGLE draws only the head and no shaft. Any other style draws nothing, but lengths
		// and endpoints are still updated.
		switch (getArrowStyle()) {
		case TRIANGLE:
			drawTriangle(canvas);
			if (isCircleVisible()) {
				drawCircle(canvas);
			}
			break;
		case LINE:
			drawLine(canvas);
			if (isCircleVisible()) {
				drawCircle(canvas);
			}
			break;
		default:
			break;
		}
	}

}
