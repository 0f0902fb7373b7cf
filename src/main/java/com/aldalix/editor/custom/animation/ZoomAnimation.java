/*
 * Scales a view uniformly about a single pivot that initialize computes from originX, originY and
 * the view and parent sizes. Forward runs go from 1 to targetScale, and reverse runs go from
 * targetScale back to 1. Unlike the offset and flip variants, both directions share the same
 * pivot, so toggling reverse does not mismatch pivot and direction.
 */
package com.aldalix.editor.custom.animation;

import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 缩放动画
 */

public class ZoomAnimation extends Animation {

    private float originX;
    private float originY;
    private final float targetScale;
    /**
     * Set in initialize; the applied pivot is pivotX - originX, which equals originX * width /
     * (parentWidth - width).
     */
    private float pivotX;
    private float pivotY;

    public boolean getMReverse() {
        return reverse;
    }

    private boolean reverse;


    public ZoomAnimation(float originX, float originY, float targetScale, boolean reverse) {
        this.originX = originX;
        this.originY = originY;
        this.targetScale = targetScale;
        this.reverse = reverse;
    }

    @Override//每次动画执行都会调用，就是说如果动画执行10次 。则applyTransformation 中的 interpolatedTime值为0-1
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final Matrix matrix = t.getMatrix();
        float sx, sy;
        if (reverse) {
            // targetScale 0.5 at time 0.4 gives 1 - 0.5 * 0.6 = 0.7.
            sx = sy = 1.0f + (targetScale - 1.0f) * (1.0f - interpolatedTime);
            matrix.postScale(sx, sy, pivotX - originX, pivotY - originY);
        } else {
            sx = sy = 1.0f + (targetScale - 1.0f) * interpolatedTime;
            matrix.postScale(sx, sy, pivotX - originX, pivotY - originY);
        }
    }

    @Override //初始化方法，这里我们得到动画执行时的实际宽度高度以及父容器的宽度高度，这样我们就可以计算出来中心点了。
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        pivotX = calcHorizontalOffset(originX, parentWidth, width);
        pivotY = calcVerticalOffset(originY, parentHeight, height);
    }

    //判断纵向布局 这里导致顶点发生变化
    private float calcVerticalOffset(float value, int parentHeight, int height) {
        // With value 50, parent 800 and view 400: 50 * 800 / 400 = 100, so the applied pivot is
        // 100 - 50 = 50.
        return value * parentHeight / (parentHeight - height);
    }

    //判断横向布局 这里导致顶点发生变化
    private float calcHorizontalOffset(float value, int parentWidth, int width) {
        return value * parentWidth / (parentWidth - width);
    }

    //切换动画方向
    public void reverse() {
        this.reverse = !reverse;
    }
}
