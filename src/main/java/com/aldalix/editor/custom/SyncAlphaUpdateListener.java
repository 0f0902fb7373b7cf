/*
 * Animates the alpha of a SyncProgressView: each frame stores the animator's Float value in
 * alphaValue and invalidates the view so the next draw uses it.
 */
package com.aldalix.editor.custom;

import android.animation.ValueAnimator;

class SyncAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SyncProgressView progressView;

    SyncAlphaUpdateListener(SyncProgressView progressView) {
        super();
        this.progressView = progressView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueanimator) {
        progressView.alphaValue = ((Float) valueanimator.getAnimatedValue()).floatValue();
        progressView.invalidate();
    }
}
