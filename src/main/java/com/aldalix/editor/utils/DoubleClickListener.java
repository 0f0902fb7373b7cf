/*
 * Calls onDoubleClick for a click that comes less than 1000 ms after the previous one;
 * lastClickTime is static, so clicks on two different listeners 400 ms apart also count.
 */
package com.aldalix.editor.utils;

import android.view.View;

public abstract class DoubleClickListener implements View.OnClickListener {

    private static final long DOUBLE_CLICK_INTERVAL = 1000;
    private static long lastClickTime;

    @Override
    public void onClick(View v) {
        long clickTime = System.currentTimeMillis();
        if (clickTime - lastClickTime < DOUBLE_CLICK_INTERVAL) {
            onDoubleClick(v);
        }
        lastClickTime = clickTime;
    }

    public abstract void onDoubleClick(View v);

}
