/*
 * Animator callback that copies each animated value into CircleProgress.animatedIntValue and
 * redraws the view.
 */
package com.aldalix.editor.custom;

import android.animation.ValueAnimator;

class CircleProgressIntUpdater implements ValueAnimator.AnimatorUpdateListener {
    final CircleProgress progress;

     CircleProgressIntUpdater(CircleProgress circleProgress) {
        progress = circleProgress;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires the animator to produce Integer values, for example one built with
        // ofInt.
        progress.animatedIntValue = (Integer) animation.getAnimatedValue();
        progress.invalidate();
    }
}
