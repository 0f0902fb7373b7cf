// Stand-in for the Umeng Huawei vendor push channel (org.android.agoo.huawei, needs the vendor's device
// service): register does nothing.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    public static void register(Application application) {
    }
}
