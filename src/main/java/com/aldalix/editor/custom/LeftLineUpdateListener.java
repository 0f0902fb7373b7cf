/*
 * Drives the left line of a SyncProgressView: each animation frame stores the value in
 * lineValueLeft, logs it and invalidates the view so it redraws.
 */
package com.aldalix.editor.custom;

import android.animation.ValueAnimator;
import android.util.Log;

class LeftLineUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SyncProgressView progressView;

    LeftLineUpdateListener(SyncProgressView progressView) {
        super();
        this.progressView = progressView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueanimator) {
        // The animator must produce Float values, or this cast fails.
        progressView.lineValueLeft = ((Float) valueanimator.getAnimatedValue()).floatValue();
        Log.i("lineValueLeft", "" + progressView.lineValueLeft);
        progressView.invalidate();
    }
}
