package com.aldalix.editor.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 除法：div 保留小数（默认 10 位，四舍五入），divX 取整（向下）。
 */
public class MathUtils {
    private static final int DEFAULT_SCALE = 10;

    public static double div(double v1, double v2) {
        return div(v1, v2, DEFAULT_SCALE);
    }

    public static double div(double v1, double v2, int scale) {
        if (v2 == 0) {
            return 0;
        }
        return new BigDecimal(Double.toString(v1))
                .divide(new BigDecimal(Double.toString(v2)), scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static int divX(int v1, int v2) {
        return v2 == 0 ? 0 : v1 / v2;
    }
}
