/*
 * Wraps android.util.Log behind one static switch, debugEnabled, which can later be overwritten
 * through the chainable Config returned by getConfig. error and info forward to the one-argument e
 * and i, which use fixed tags; the two-argument forms take the tag from the caller. Nothing is
 * logged while the switch is off.
 */
package com.aldalix.editor.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {

    /**
     * Read once when the class loads, so AppHelper must be usable before LogUtils is first
     * touched.
     */
    public static boolean debugEnabled = AppHelper.getInstance().ismDebug();


    /**
     * Log switch, as set once at start-up (AppApplication.initUtils).
     */
    public static Config getConfig() {
        return CONFIG;
    }

    private static final Config CONFIG = new Config();

    public static class Config {
        public Config setLogSwitch(boolean logSwitch) {
            debugEnabled = logSwitch;
            return this;
        }
    }

    public static void error(String message) {
        e(message);
    }

    public static void info(String message) {
        i(message);
    }

    public static void e(String message) {
        if (debugEnabled) {
            Log.e("debug", message);
        }
    }

    public static void i(String message) {
        if (debugEnabled) {
            Log.i("debug1", message);
        }
    }


    public static void e(String tag, String message) {
        if (debugEnabled) {
            Log.e(tag, message);
        }
    }

    public static void i(String tag, String message) {
        if (debugEnabled) {
            Log.i(tag, message);
        }
    }

}
