/*
 * Fades the menu bar from fully opaque to transparent over 300 ms. Fill-after keeps it
 * transparent, but its visibility is unchanged, so it still takes up space.
 */
package com.aldalix.editor.view.outline;

import android.view.animation.AlphaAnimation;

class MenuFadeOutRunnable implements Runnable {
    final OutlineNewActivity activity;

    MenuFadeOutRunnable(OutlineNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AlphaAnimation aa = new AlphaAnimation(1.0f, 0.0f);
        aa.setDuration(300);
        aa.setFillAfter(true);
        activity.llMenuview.startAnimation(aa);
    }
}
