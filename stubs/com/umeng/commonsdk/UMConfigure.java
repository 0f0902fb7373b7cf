// Stand-in for the Umeng common SDK (com.umeng.commonsdk, native code and a cloud): init only records its
// arguments.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static boolean logEnabled;
    private static String appKey;
    private static String channel;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
    }

    public static boolean isInitialized() {
        return appKey != null;
    }

    public static String getChannel() {
        return channel;
    }
}
