// Stand-in for the Umeng common SDK (com.umeng.commonsdk, native code and a cloud): setLogEnabled and init do
// nothing, there being no cloud to report to.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
    }
}
