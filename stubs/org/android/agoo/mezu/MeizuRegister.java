// Stand-in for the Umeng Meizu vendor push channel (org.android.agoo.mezu, needs the vendor's device
// service): register does nothing.
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {
    private MeizuRegister() {
    }

    public static void register(Context context, String appId, String appKey) {
    }
}
