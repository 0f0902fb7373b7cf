/*
 * Builds the enter and exit animators for a floating window without starting them. Both enter
 * methods animate x and y together toward a point 360dp left of the right screen edge and near the
 * top, over 300ms at a linear pace. Each attaches an EnterRightAnimListener that moves the window
 * on every frame. The exit method slides the window off to the right through an ExitAnimListener.
 */
package com.aldalix.editor.custom;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lzf.easyfloat.enums.SidePattern;

import org.jetbrains.annotations.NotNull;

public class FloatAnimations {

    public Animator enterAnim(@NotNull View view, @NotNull LayoutParams layoutParams, @NotNull WindowManager windowManager, @NotNull SidePattern sidePattern) {
        int x = ScreenUtils.getScreenWidth()-ConvertUtils.dp2px(360);
        // Starts from wherever the window sits now, taken from layoutParams, and ends at y 60dp.
        ValueAnimator ofPropertyValuesHolder = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofInt("x", layoutParams.x, x), PropertyValuesHolder.ofInt("y", layoutParams.y, ConvertUtils.dp2px(60)));
        ofPropertyValuesHolder.setDuration(300L);
        ofPropertyValuesHolder.setInterpolator(new LinearInterpolator());
        EnterRightAnimListener enterAnimListener = new EnterRightAnimListener(this, layoutParams, windowManager, view);
        ofPropertyValuesHolder.addUpdateListener(enterAnimListener);
        return ofPropertyValuesHolder;
    }
    public Animator enterAnimRight(@NotNull View view, @NotNull LayoutParams layoutParams, @NotNull WindowManager windowManager, int startY) {
        // Starts 20dp in from the right edge at the given startY; the end y subtracts the status
        // bar height, so with 60dp at density 3 (180px) and a 72px status bar the window stops at
        // y 108.
        int startX = ScreenUtils.getScreenWidth()-ConvertUtils.dp2px(20);
        int x = ScreenUtils.getScreenWidth()-ConvertUtils.dp2px(360);
        ValueAnimator ofPropertyValuesHolder = ValueAnimator.ofPropertyValuesHolder( PropertyValuesHolder.ofInt("x", startX, x), PropertyValuesHolder.ofInt("y", startY, ConvertUtils.dp2px(60)-BarUtils.getStatusBarHeight()));
        ofPropertyValuesHolder.setDuration(300L);
        ofPropertyValuesHolder.setInterpolator(new LinearInterpolator());
        EnterRightAnimListener enterRightAnimListener = new EnterRightAnimListener(this, layoutParams, windowManager, view);
        ofPropertyValuesHolder.addUpdateListener(enterRightAnimListener);
        return ofPropertyValuesHolder;
    }

    /**
     * 退出动画监听
     *
     * @param view          需要进行动画处理的view
     * @param layoutParams  悬浮窗的布局参数
     * @param windowManager 悬浮窗管理类
     * @param sidePattern   最终吸附的位置[RESULT_TOP]、[RESULT_LEFT]、[RESULT_RIGHT]
     */
    public Animator exitAnim(@NotNull View view, @NotNull LayoutParams layoutParams, @NotNull WindowManager windowManager, @NotNull SidePattern sidePattern) {
        // Animates x from its current value to the screen width, which puts the window's left edge
        // on the right edge of the screen; no interpolator is set here.
        ValueAnimator ofInt = ValueAnimator.ofInt(layoutParams.x, ScreenUtils.getScreenWidth()).setDuration((long) 300);
        ofInt.addUpdateListener(new ExitAnimListener(this, layoutParams, windowManager, view));
        return ofInt;
    }
}
