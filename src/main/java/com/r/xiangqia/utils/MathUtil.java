package com.r.xiangqia.utils;

import java.math.BigDecimal;
import java.math.MathContext;

public class MathUtil {

    /**
     * Rounds value to the given number of significant figures, e.g. 1.23456 to 4 gives 1.235.
     */
    public static double getSignificantFigures(double value, int figures) {
        return new BigDecimal(value).round(new MathContext(figures)).doubleValue();
    }
}
