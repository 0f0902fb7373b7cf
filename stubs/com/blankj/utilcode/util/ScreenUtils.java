// Stand-in for com.blankj.utilcode.util.ScreenUtils (AndroidUtilCode 1.x): screen and app window sizes in pixels.
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Width of the whole screen. */
    public static int getScreenWidth() {
        Point p = new Point();
        windowManager().getDefaultDisplay().getRealSize(p);
        return p.x;
    }

    /** Height of the whole screen, bars included. */
    public static int getScreenHeight() {
        Point p = new Point();
        windowManager().getDefaultDisplay().getRealSize(p);
        return p.y;
    }

    /** Height of the area the app's windows get. */
    public static int getAppScreenHeight() {
        Point p = new Point();
        windowManager().getDefaultDisplay().getSize(p);
        return p.y;
    }

    private static WindowManager windowManager() {
        return (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
    }
}
