// Stand-in for the Umeng Xiaomi vendor push channel (org.android.agoo.xiaomi, needs the vendor's device
// service): register only records that the channel was asked for.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    private static String registeredAppId;

    private MiPushRegistar() {
    }

    public static void register(Context context, String appId, String appKey) {
        registeredAppId = appId;
    }

    public static String getRegisteredAppId() {
        return registeredAppId;
    }
}
