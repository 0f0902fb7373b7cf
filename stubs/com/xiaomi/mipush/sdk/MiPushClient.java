// Stand-in for the Xiaomi push client (com.xiaomi.mipush.sdk, needs the vendor's device service):
// unregisterPush only records the call.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    private static boolean unregistered;

    private MiPushClient() {
    }

    public static void unregisterPush(Context context) {
        unregistered = true;
    }

    public static boolean isUnregistered() {
        return unregistered;
    }
}
