package org.xclcharts.common;

import android.content.Context;

/**
 * Stand-in for the chart library's density helper (not served by any registry).
 */
public class DensityUtil {

	/** dp to pixels, rounded. */
	public static int dip2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
