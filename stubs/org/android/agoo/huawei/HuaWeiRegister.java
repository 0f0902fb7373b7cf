// Stand-in for the Umeng Huawei vendor push channel (org.android.agoo.huawei, needs the vendor's device
// service): register only records that the channel was asked for.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    private static boolean registered;

    private HuaWeiRegister() {
    }

    public static void register(Application application) {
        registered = true;
    }

    public static boolean isRegistered() {
        return registered;
    }
}
