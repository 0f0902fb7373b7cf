// Stand-in for com.blankj.utilcode.util.RomUtils (AndroidUtilCode 1.x): which maker's system the device runs.
package com.blankj.utilcode.util;

import android.os.Build;

public final class RomUtils {

    private static final String[] SMARTISAN = {"smartisan", "deltainno"};

    private RomUtils() {
    }

    public static boolean isSmartisan() {
        return is(SMARTISAN);
    }

    private static boolean is(String[] names) {
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        for (String name : names) {
            if (brand.contains(name) || maker.contains(name)) {
                return true;
            }
        }
        return false;
    }
}
