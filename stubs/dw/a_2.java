package dw;

/**
 * Stand-in for the chart library's anchor point info (not served by any registry), under the
 * obfuscated name the app uses; the app only names it as a list type.
 */
public class a_2 {
}
