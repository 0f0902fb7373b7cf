package com.aldalix.editor.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.lang.reflect.Method;

/**
 * 刘海屏判断：Android P 的 DisplayCutout，或华为、OPPO、vivo 的厂商接口。
 */
public class NotchUtil {

    public static boolean hasNotchInScreen(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && context instanceof Activity) {
            WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
            if (insets != null) {
                DisplayCutout cutout = insets.getDisplayCutout();
                if (cutout != null && !cutout.getBoundingRects().isEmpty()) {
                    return true;
                }
            }
        }
        return hasNotchAtHuawei(context)
                || context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism")
                || AppHelper.hasNotchAtVivo(context);
    }

    private static boolean hasNotchAtHuawei(Context context) {
        try {
            Class<?> c = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = c.getMethod("hasNotchInScreen");
            return (boolean) get.invoke(c);
        } catch (Throwable e) {
            return false;
        }
    }
}
