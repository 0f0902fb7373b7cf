/*
 * Scales a view uniformly between 1 and targetScale, with no rotation, about a pivot that
 * initialize derives from the view and parent sizes. Forward runs grow toward targetScale about a
 * pivot based on originX and originY. Reverse runs shrink back to 1 about a pivot based on fixed
 * 24dp and 79dp offsets instead. The reverse flag at initialize time picks which pivot is stored,
 * while applyTransformation reads the flag again on every frame.
 */
package com.aldalix.editor.custom.animation;

import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.aldalix.editor.utils.AppHelper;
import com.aldalix.editor.utils.ViewSizeUtils;

/**
 * desc ：缩放动画
 */

public class OffsetZoomAnimation extends Animation {

    private float originX;
    private float originY;
    private final float targetScale;
    private float pivotX;
    private float pivotY;

    private boolean reverse;

    public OffsetZoomAnimation(float originX, float originY, float targetScale, boolean reverse) {
        this.originX = originX;
        this.originY = originY;
        this.targetScale = targetScale;
        this.reverse = reverse;
    }

    @Override//每次动画执行都会调用，就是说如果动画执行10次 。则applyTransformation 中的 interpolatedTime值为0-1
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float sx, sy;
        float mPivotX, mPivotY;
        final Matrix matrix = t.getMatrix();
        // Reverse pivot: the stored value minus the same 24dp and 79dp used in initialize, giving
        // 24dp * width / (parentWidth - width) horizontally. It is computed each frame even though
        // the forward branch does not use it.
        mPivotX = pivotX - ViewSizeUtils.dp2px(AppHelper.getInstance().getContext(), 24);
        mPivotY = pivotY - ViewSizeUtils.dp2px(AppHelper.getInstance().getContext(),79);
        if (reverse) {
            // Counts down from targetScale: targetScale 2 at time 0.25 gives 1 + 1 * 0.75 = 1.75,
            // and the factor reaches 1 at the end.
            sx = sy = 1.0f + (targetScale - 1.0f) * (1.0f - interpolatedTime);
            matrix.postScale(sx, sy, mPivotX, mPivotY);
        } else {
            sx = sy = 1.0f + (targetScale - 1.0f) * interpolatedTime;
            // Forward pivot subtracts originX and originY: value 100 with parent 1080 and view 360
            // yields 150 - 100 = 50.
            matrix.postScale(sx, sy, pivotX - originX, pivotY - originY);
        }
    }
    public boolean getMReverse() {
        return reverse;
    }

    public void setmReverse(boolean mReverse) {
        this.reverse = mReverse;
    }
    @Override //初始化方法，这里我们得到动画执行时的实际宽度高度以及父容器的宽度高度，这样我们就可以计算出来中心点了。
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The pivot chosen here stays fixed until initialize runs again, even if reverse() is
        // called.
        if (reverse){
            pivotX = calcHorizontalOffset(ViewSizeUtils.dp2px(AppHelper.getInstance().getContext(),24),parentWidth,width);
            pivotY = calcVerticalOffset(ViewSizeUtils.dp2px(AppHelper.getInstance().getContext(),79),parentHeight, height);
        }else {
            pivotX = calcHorizontalOffset(originX,parentWidth, width);
            pivotY = calcVerticalOffset(originY,parentHeight, height);
        }
    }

    //判断纵向布局 这里导致顶点发生变化
    private float calcVerticalOffset(float value,int parentHeight, int height) {
        // Divides by the free space left in the parent; equal sizes make that divisor zero.
        return value * parentHeight / (parentHeight - height);
    }

    //判断横向布局 这里导致顶点发生变化
    private float calcHorizontalOffset(float value,int parentWidth, int width) {
        return value * parentWidth / (parentWidth - width);
    }

    //切换动画方向
    public void reverse(){
        this.reverse = !reverse;
    }


}
