/*
 * Reads the current battery level from the sticky battery-change broadcast.
 */
package com.aldalix.editor.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class BatteryUtils {
    /**
     * 获取手机当前电量
     * @param context 上下文
     */
    public static int getLevel(Context context) {
        int level = -1;
        // A null receiver only returns the last sticky intent without subscribing; a null result
        // keeps -1, and the raw level is not divided by scale.
        Intent batteryInfoIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (batteryInfoIntent != null) {
            level = batteryInfoIntent.getIntExtra("level", -1);
        }
        return level;
    }
}
