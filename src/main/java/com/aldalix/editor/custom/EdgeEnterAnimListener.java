/*
 * Moves a floating window frame by frame: each animation tick reads the animated x and y and
 * writes them into the window's layout params, then asks the WindowManager to reposition the view.
 */
package com.aldalix.editor.custom;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

class EdgeEnterAnimListener implements ValueAnimator.AnimatorUpdateListener {
    final EdgeFloatAnimator animator;
    final LayoutParams layoutParams;
    final WindowManager windowManager;
    final View floatView;

    EdgeEnterAnimListener(EdgeFloatAnimator edgefloatanimator, LayoutParams layoutparams, WindowManager windowmanager, View view) {
        super();
        animator = edgefloatanimator;
        layoutParams = layoutparams;
        windowManager = windowmanager;
        floatView = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueanimator) {
        // The keys "x" and "y" must match the PropertyValuesHolder names in
        // EdgeFloatAnimator.enterAnim, and the values are Integer because they come from ofInt.
        layoutParams.x = ((Integer) valueanimator.getAnimatedValue("x")).intValue();
        layoutParams.y = ((Integer) valueanimator.getAnimatedValue("y")).intValue();
        windowManager.updateViewLayout(floatView, layoutParams);
    }
}
