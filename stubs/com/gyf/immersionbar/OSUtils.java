// Small working replacement for ImmersionBar (com.gyf.immersionbar, served only in an AndroidX form): tells MIUI by its system property.
package com.gyf.immersionbar;

import java.lang.reflect.Method;

public final class OSUtils {
    private OSUtils() {
    }

    public static boolean isMIUI() {
        String version = systemProperty("ro.miui.ui.version.name");
        return version != null && !version.isEmpty();
    }

    private static String systemProperty(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
