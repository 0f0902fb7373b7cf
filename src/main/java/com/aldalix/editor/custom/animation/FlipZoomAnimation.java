/*
 * Rotates a view about the Y axis with a Camera while scaling it uniformly, running forward from
 * startRotation to endRotation with the scale going from 1 to targetScale, or in reverse with both
 * running back. initialize works out the scale pivot once from the view and parent sizes and
 * creates the Camera. Each frame, applyTransformation builds the rotation matrix and then
 * post-multiplies the scale about that pivot. The reverse flag is read in both methods, so
 * toggling it after initialize pairs the old direction's pivot with the new direction's rotation
 * and scale.
 */
package com.aldalix.editor.custom.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.aldalix.editor.utils.AppHelper;
import com.aldalix.editor.utils.ViewSizeUtils;

/**
 * desc ：旋转缩放动画
 */

public class FlipZoomAnimation extends Animation {

    private final float startRotation;
    private final float endRotation;

    private final float originX;
    private final float originY;
    private final float targetScale;
    private float pivotX;
    private float pivotY;

    /**
     * Created in initialize, so applyTransformation depends on initialize having run first.
     */
    private Camera camera;

    private boolean reverse;

    public FlipZoomAnimation(float startRotation, float endRotation, float originX, float originY, float targetScale, boolean reverse) {
        this.startRotation = startRotation;
        this.endRotation = endRotation;
        this.originX = originX;
        this.originY = originY;
        this.targetScale = targetScale;
        this.reverse = reverse;
    }

    @Override//每次动画执行都会调用，就是说如果动画执行10次 。则applyTransformation 中的 interpolatedTime值为0-1
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float from, to;
        if (reverse) {
            from = endRotation;
            to = startRotation;
        } else {
            from = startRotation;
            to = endRotation;
        }
        // Linear blend between the two angles: with from 0, to 90 and interpolatedTime 0.25 the
        // angle is 22.5 degrees; reversed, going from 90 to 0, the same time gives 67.5.
        float rotation = from + (to - from) * interpolatedTime; //当前旋转角度

        final Matrix matrix = t.getMatrix();//注意拿的是matrix
        // save and restore keep each frame's rotation from piling onto the Camera. getMatrix
        // overwrites the Transformation matrix, so the scale has to be posted after it. No
        // translation is applied, so the turn is about the view's origin.
        camera.save();
        camera.rotateY(rotation);
        camera.getMatrix(matrix);
        camera.restore();

        float sx, sy;
        float mPivotX, mPivotY;
        if (reverse) {
            // Runs from targetScale at time 0 back to 1 at time 1: with targetScale 0.5 and time
            // 0.25 the factor is 1 - 0.5 * 0.75 = 0.625.
            sx = sy = 1.0f + (targetScale - 1.0f) * (1.0f - interpolatedTime);
            // Takes away the same 24dp and 79dp that initialize fed into the offset, leaving 24dp
            // * width / (parentWidth - width) on each axis.
            mPivotX = pivotX - ViewSizeUtils.dp2px(AppHelper.getInstance().getContext(), 24);
            mPivotY = pivotY - ViewSizeUtils.dp2px(AppHelper.getInstance().getContext(),79);
            matrix.postScale(sx, sy, mPivotX, mPivotY);
        } else {
            // Runs from 1 up to targetScale: targetScale 0.5 at time 0.25 gives 1 - 0.5 * 0.25 =
            // 0.875.
            sx = sy = 1.0f + (targetScale - 1.0f) * interpolatedTime;
            // Effective pivot is originX * width / (parentWidth - width): originX 100, parent
            // 1080, view 360 gives 150 - 100 = 50.
            mPivotX = pivotX - originX;
            mPivotY = pivotY - originY;
            matrix.postScale(sx, sy, mPivotX, mPivotY);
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
        camera = new Camera();
        if (reverse) {
            // The branch taken here fixes the pivot for the whole run, because reverse() does not
            // recompute it.
            pivotX = calcHorizontalOffset(ViewSizeUtils.dp2px(AppHelper.getInstance().getContext(), 24), parentWidth, width);
            pivotY = calcVerticalOffset(ViewSizeUtils.dp2px(AppHelper.getInstance().getContext(),79), parentHeight, height);
        } else {
            pivotX = calcHorizontalOffset(originX, parentWidth, width);
            pivotY = calcVerticalOffset(originY, parentHeight, height);
        }
    }

    //判断纵向布局 这里导致顶点发生变化
    private float calcVerticalOffset(float value, int parentHeight, int height) {
        // Scales value by parent size over the space the view leaves free; a view as tall as its
        // parent makes that divisor zero.
        return value * parentHeight / (parentHeight - height);
    }

    //判断横向布局 这里导致顶点发生变化
    private float calcHorizontalOffset(float value, int parentWidth, int width) {
        return value * parentWidth / (parentWidth - width);
    }

    //切换动画方向
    public void reverse() {
        // Flips direction for later frames only; the pivot stored by initialize keeps the old
        // direction's value.
        this.reverse = !reverse;
    }
}
