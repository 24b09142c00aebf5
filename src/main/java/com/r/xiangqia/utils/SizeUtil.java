/*
 * Converts dp to pixels; 10 dp at density 1.5 gives 15 + 0.5, truncated to 15.
 */
package com.r.xiangqia.utils;

import android.content.Context;

public class SizeUtil {

    /**
     * dp to whole pixels, rounded.
     */
    public static int dp2pxEx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
