/*
 * Animator callback that turns each animated float into CircleProgress's current value, redraws
 * the view and passes that value to updateValue.
 */
package com.aldalix.editor.custom;

import android.animation.ValueAnimator;

class CircleProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
     final CircleProgress progress;

     CircleProgressUpdater(CircleProgress circleProgress) {
        progress = circleProgress;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        progress.animatedPercent = (float) animation.getAnimatedValue();
        // Scales by maxValue/3600. For example, animatedPercent 1800 with maxValue 100 gives
        // 1800*100/3600 = 50.
        progress.currentValue = progress.animatedPercent * progress.maxValue / 3600;
        progress.invalidate();
        progress.updateValue(progress.currentValue, progress.startValue, progress.maxValue);
    }
}
