/*
 * Answers true for every checker and position passed to allowLongPress.
 */
package com.aldalix.editor.utils;

public final class LongPressUtils {

    public static boolean allowLongPress(LongPressItemTouchCallback.LongPressChecker checker, int position) {
        boolean allowed = true;
        return allowed;
    }
}
