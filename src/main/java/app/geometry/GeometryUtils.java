/*
 * A single shared instance of small float helpers for shape drawing. Because computePoint writes
 * one pair of fields, any caller must read getPointX and getPointY before the next computePoint
 * call.
 */
package app.geometry;

/**
 * Shape math. computePoint stores its result in the one shared point, read with getPointX/getPointY.
 */
public class GeometryUtils {

	/**
	 * Created when the class loads, so getInstance never returns null.
	 */
	private static final GeometryUtils INSTANCE = new GeometryUtils();
	private float pointX;
	private float pointY;

	public static GeometryUtils getInstance() {
		return INSTANCE;
	}

	public float scale(float value, float scale) {
		return value * scale;
	}

	/**
	 * The point length away from (x, y) in the direction angleDeg (degrees, clockwise on screen).
	 */
	public void computePoint(float x, float y, float length, float angleDeg) {
		// Example: from (0, 0) with length 10 and angle 90, cos gives about 0 and sin gives 1, so
		// the point is (0, 10), below the start on screen.
		double radians = Math.toRadians(angleDeg);
		pointX = (float) (x + length * Math.cos(radians));
		pointY = (float) (y + length * Math.sin(radians));
	}

	public float addAngles(float first, float second) {
		// 350 plus 20 is 370, which gives 10. Java's % keeps the sign, so -30 plus 10 stays -20.
		return (first + second) % 360;
	}

	public float getPointX() {
		return pointX;
	}

	public float getPointY() {
		return pointY;
	}
}
