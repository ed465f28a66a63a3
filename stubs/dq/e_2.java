package dq;

/**
 * Stand-in for the chart library's text-label formatter callback (not served by any registry),
 * under the obfuscated name the app implements.
 */
public interface e_2 {

	String a(String text);
}
