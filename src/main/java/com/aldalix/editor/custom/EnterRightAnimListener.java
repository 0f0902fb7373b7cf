/*
 * Applies each frame of an enter slide built in FloatAnimations to a floating window: it reads the
 * Integer "x" and "y" values, writes them to the layout params, logs them and pushes the params to
 * the WindowManager to move the view.
 */
package com.aldalix.editor.custom;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import com.blankj.utilcode.util.LogUtils;

class EnterRightAnimListener implements ValueAnimator.AnimatorUpdateListener {
    final FloatAnimations animations;
    final LayoutParams layoutParams;
    final WindowManager windowManager;
    final View floatView;

    EnterRightAnimListener(FloatAnimations animations, LayoutParams layoutParams, WindowManager windowManager, View floatView) {
        super();
        this.animations = animations;
        this.layoutParams = layoutParams;
        this.windowManager = windowManager;
        this.floatView = floatView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueanimator) {
        layoutParams.x = ((Integer) valueanimator.getAnimatedValue("x")).intValue();
        layoutParams.y = ((Integer) valueanimator.getAnimatedValue("y")).intValue();
        // Logs every frame at error level, so this prints once per animation tick.
        LogUtils.e("TAG=onAnimationUpdate=x=" + layoutParams.x + "、y=" + layoutParams.y);
        windowManager.updateViewLayout(floatView, layoutParams);
    }
}
