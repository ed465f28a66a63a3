package dt;

/**
 * Stand-in for the chart library's holder of setting enums (not served by any registry), under the
 * obfuscated names the app uses; only the constants the app uses.
 */
public class h_2 {

	/** Dot style of a line's points. */
	public enum l_2 { DOT }

	/** Stroke style of a line. */
	public enum v_2 { SOLID }

	/** How category labels wrap. */
	public enum r_2 { NORMAL }

	/** Direction the plot pans in. */
	public enum y_2 { HORIZONTAL }
}
