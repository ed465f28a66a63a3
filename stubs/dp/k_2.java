package dp;

/**
 * Stand-in for the chart library's custom marker line (not served by any registry), under the
 * obfuscated name the app uses; the app only passes empty lists of it.
 */
public class k_2 {
}
