// Stand-in for com.blankj.utilcode.util.SizeUtils (AndroidUtilCode 1.x): dp/sp/px conversions on the app's display.
package com.blankj.utilcode.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * metrics().density + 0.5f);
    }

    public static int px2dp(float pxValue) {
        return (int) (pxValue / metrics().density + 0.5f);
    }

    public static int sp2px(float spValue) {
        return (int) (spValue * metrics().scaledDensity + 0.5f);
    }

    public static int px2sp(float pxValue) {
        return (int) (pxValue / metrics().scaledDensity + 0.5f);
    }

    private static DisplayMetrics metrics() {
        try {
            return Utils.getApp().getResources().getDisplayMetrics();
        } catch (RuntimeException e) {
            return Resources.getSystem().getDisplayMetrics();
        }
    }
}
