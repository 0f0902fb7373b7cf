// Stand-in for the Xiaomi push client (com.xiaomi.mipush.sdk, needs the vendor's device service):
// unregisterPush does nothing.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    private MiPushClient() {
    }

    public static void unregisterPush(Context context) {
    }
}
