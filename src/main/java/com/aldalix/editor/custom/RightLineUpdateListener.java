/*
 * Drives the right line of a SyncProgressView: each frame stores the animator's Float value in
 * lineValueRight, logs it and invalidates the view to trigger a redraw.
 */
package com.aldalix.editor.custom;

import android.animation.ValueAnimator;
import android.util.Log;

class RightLineUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SyncProgressView progressView;

    RightLineUpdateListener(SyncProgressView progressView) {
        super();
        this.progressView = progressView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueanimator) {
        progressView.lineValueRight = ((Float) valueanimator.getAnimatedValue()).floatValue();
        Log.i("lineValueRight", "" + progressView.lineValueRight);
        progressView.invalidate();
    }
}
