package dq;

import android.content.Context;

/**
 * Stand-in for the chart library's density helper (not served by any registry), under the
 * obfuscated name the app calls.
 */
public class b_2 {

	/** dp to pixels, rounded. */
	public static int a(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
