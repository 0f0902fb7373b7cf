/*
 * Supplies the enter and exit animators for a floating window to the EasyFloat library. When
 * enabled, the enter animator slides the window in from the right screen edge toward a fixed spot
 * near the top, and an EdgeEnterAnimListener copies each frame's position into the window's layout
 * params. The exit animator fades the view out. The start height and the on/off flag are fixed at
 * construction.
 */
package com.aldalix.editor.custom;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnAppFloatAnimator;

import org.jetbrains.annotations.NotNull;

public class EdgeFloatAnimator implements OnAppFloatAnimator {
    /**
     * Window y in pixels where the enter slide begins; the slide ends at 60dp.
     */
    int startY;
    boolean enabled;

    public EdgeFloatAnimator(int startY, boolean enabled) {
        super();
        this.startY = startY;
        this.enabled = enabled;
    }

    private int findSnapX(View view, LayoutParams layoutParams, WindowManager windowManager) {
        Rect rect = new Rect();
        windowManager.getDefaultDisplay().getRectSize(rect);
        if (layoutParams.x < rect.right - (view.getRight() + layoutParams.x) ) {
            return view.getRight();
        }
        return rect.right;
    }

    @Override
    public Animator enterAnim(@NotNull View view, @NotNull LayoutParams layoutParams, @NotNull WindowManager windowManager, @NotNull SidePattern sidePattern) {
        if (this.enabled) {
            // The window starts with x equal to the screen width, just past the right edge, and
            // slides left to 360dp from that edge; on a 1080px-wide screen at density 3, 360dp is
            // 1080px, so it ends at x 0.
            int startX = ScreenUtils.getScreenWidth();
            int x = ScreenUtils.getScreenWidth()-ConvertUtils.dp2px(360);
            ValueAnimator ofPropertyValuesHolder = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofInt("x", startX, x), PropertyValuesHolder.ofInt("y", startY, ConvertUtils.dp2px(60)));
            ofPropertyValuesHolder.setDuration(350L);
            ofPropertyValuesHolder.setInterpolator(new LinearInterpolator());
            EdgeEnterAnimListener edgeEnterAnimListener = new EdgeEnterAnimListener(this, layoutParams, windowManager, view);
            ofPropertyValuesHolder.addUpdateListener(edgeEnterAnimListener);
            return ofPropertyValuesHolder;
        }
        // When disabled, no enter animator is supplied.
        return null;
    }

    @Override
    public Animator exitAnim(@NotNull View view, @NotNull LayoutParams layoutParams, @NotNull WindowManager windowManager, @NotNull SidePattern sidePattern) {
        // Fades alpha from 1 to 0 over 300ms and leaves the window position unchanged.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        animator.setDuration(300L);
        return animator;
    }
}
