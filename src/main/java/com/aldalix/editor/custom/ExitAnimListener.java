/*
 * Slides a floating window sideways during the exit animation from FloatAnimations, writing each
 * frame's value into the layout params' x and updating the window while y stays where it was.
 */
package com.aldalix.editor.custom;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

class ExitAnimListener implements ValueAnimator.AnimatorUpdateListener {
    final FloatAnimations animations;
    final LayoutParams layoutParams;
    final WindowManager windowManager;
    final View floatView;

    ExitAnimListener(FloatAnimations animations, LayoutParams layoutParams, WindowManager windowManager, View floatView) {
        super();
        this.animations = animations;
        this.layoutParams = layoutParams;
        this.windowManager = windowManager;
        this.floatView = floatView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueanimator) {
        // The no-argument getAnimatedValue works here because the ofInt animator carries a single
        // unnamed Integer value.
        layoutParams.x = ((Integer) valueanimator.getAnimatedValue()).intValue();
        windowManager.updateViewLayout(floatView, layoutParams);
    }
}
