/*
 * Reads the system screen brightness on a 0..255 scale and applies a chosen level to one
 * activity's window only, turning it into the window's 0..1 fraction.
 */
package com.aldalix.editor.utils;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * 阅读亮度：读取系统亮度，设置当前窗口亮度（0..255）。
 */
public class BrightnessUtils {

    /**
     * 系统屏幕亮度；读不到时为 255
     */
    public static int getBrightness() {
        try {
            return Settings.System.getInt(AppHelper.getInstance().getContext().getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            return 255;
        }
    }

    /**
     * 只改变本窗口的亮度，不改系统设置
     */
    public static void setBrightness(Activity activity, int brightness) {
        // Out-of-range input is clamped, so 300 becomes 255 and 0 becomes 1. The fraction
        // therefore never reaches 0; for example, 128 gives about 0.502.
        int value = Math.max(1, Math.min(255, brightness));
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = value / 255f;
        activity.getWindow().setAttributes(lp);
    }
}
