/*
 * Caps a view's height after each layout pass.
 */
package com.aldalix.editor.utils;

import android.view.View;
import android.view.ViewTreeObserver;

public class HeightLimitListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private int maxHeight = 500;
    private View targetView;

    public HeightLimitListener(View targetView, int maxHeight) {
        this.targetView = targetView;
        this.maxHeight = maxHeight;
    }

    @Override
    public void onGlobalLayout() {
        if (this.targetView.getHeight() > this.maxHeight) {
            // Only params change, so the cap applies on the next layout; e.g. limit 300, height
            // 450 sets 300.
            this.targetView.getLayoutParams().height = this.maxHeight;
        }
    }
}
