/*
 * Animates the progress of a SyncProgressView: each frame copies the animator's Float value into
 * progressValue and invalidates the view so it redraws.
 */
package com.aldalix.editor.custom;

import android.animation.ValueAnimator;

class SyncProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SyncProgressView progressView;

    SyncProgressUpdateListener(SyncProgressView progressView) {
        super();
        this.progressView = progressView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueanimator) {
        progressView.progressValue = ((Float) valueanimator.getAnimatedValue()).floatValue();
        progressView.invalidate();
    }
}
