// Stand-in for com.blankj.utilcode.util.StringUtils (AndroidUtilCode 1.x): the string checks the app calls.
package com.blankj.utilcode.util;

public final class StringUtils {

    private StringUtils() {
    }

    /** True for null or a zero-length sequence. */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
