// Stand-in for the Umeng Xiaomi vendor push channel (org.android.agoo.xiaomi, needs the vendor's device
// service): register does nothing.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    private MiPushRegistar() {
    }

    public static void register(Context context, String appId, String appKey) {
    }
}
