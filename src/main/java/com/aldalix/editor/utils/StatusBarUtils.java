package com.aldalix.editor.utils;

import android.content.res.Resources;

/**
 * 状态栏高度（像素）
 */
public class StatusBarUtils {

    public static int getStatusBarHeight() {
        Resources res = AppHelper.getInstance().getContext().getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
