package dq;

/**
 * Stand-in for the chart library's number-label formatter callback (not served by any registry),
 * under the obfuscated name the app implements.
 */
public interface d_2 {

	String a(Double value);
}
