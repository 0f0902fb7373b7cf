// Stand-in for the Umeng Meizu vendor push channel (org.android.agoo.mezu, needs the vendor's device
// service): register only records that the channel was asked for.
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {
    private static String registeredAppId;

    private MeizuRegister() {
    }

    public static void register(Context context, String appId, String appKey) {
        registeredAppId = appId;
    }

    public static String getRegisteredAppId() {
        return registeredAppId;
    }
}
