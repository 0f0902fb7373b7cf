/*
 * Draws a progress ring: a full base circle plus an arc that starts at the top and sweeps
 * animatedPercent / 10 degrees, so animatedPercent runs on a 0..3600 scale. setProgress clamps the
 * value to 0..maxValue, then either sets the shown values at once or starts two 600ms animators
 * from the values shown now. Those animators' listeners are handed this view. updateValue writes
 * animatedIntValue into the content description.
 */
package com.aldalix.editor.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 写作计划的进度环：底环和按 currentValue / maxValue 画出的进度弧；百分比写在内容描述里。
 * setProgress(value, true) 从上次的值动画到新值（0..3600 的角度刻度，见 CircleProgressUpdater）。
 */
public class CircleProgress extends View {
    /**
     * Arc sweep in tenths of a degree, from 0 to 3600.
     */
    float animatedPercent;
    int animatedIntValue;
    float currentValue;
    float startValue;
    /**
     * setMaxProgress keeps this at 1 or above, so the divisions in setProgress never divide by
     * zero.
     */
    float maxValue = 100;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    private ValueAnimator intAnimator;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.parseColor("#E8EEF8"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#3F7FE0"));
    }

    public void setMaxProgress(int max) {
        maxValue = max <= 0 ? 1 : max;
    }

    public void setProgress(int progress, boolean animate) {
        // For example, with maxValue 200, a progress of 250 becomes 200 and -5 becomes 0.
        float target = Math.max(0, Math.min(progress, maxValue));
        // Running animations are cancelled first, so an older animation stops driving the shown
        // values.
        if (animator != null) animator.cancel();
        if (intAnimator != null) intAnimator.cancel();
        startValue = currentValue;
        // Whole percent; for example, 50 of 200 gives 25.
        int targetPercent = (int) (target * 100 / maxValue);
        if (!animate) {
            currentValue = target;
            // For example, 50 of 200 gives 900, a 90 degree arc.
            animatedPercent = target * 3600 / maxValue;
            animatedIntValue = targetPercent;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(startValue * 3600 / maxValue, target * 3600 / maxValue);
        animator.setDuration(600);
        animator.addUpdateListener(new CircleProgressUpdater(this));
        animator.start();
        // The percent animation starts from the last stored animatedIntValue rather than from
        // zero.
        intAnimator = ValueAnimator.ofInt(animatedIntValue, targetPercent);
        intAnimator.setDuration(600);
        intAnimator.addUpdateListener(new CircleProgressIntUpdater(this));
        intAnimator.start();
    }

    /**
     * Called on each animation frame with the value shown.
     */
    void updateValue(float current, float start, float max) {
        // Exposes the shown percent as text; for example, 25 becomes "25%".
        setContentDescription(animatedIntValue + "%");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        float size = Math.min(w, h);
        if (size <= 0) return;
        // The stroke is 1/14 of the smaller side, and the radius leaves one stroke's width inside
        // the bounds; for example, 140px gives a stroke of 10 and a radius of 60.
        float stroke = size / 14f;
        ringPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeWidth(stroke);
        float r = size / 2f - stroke;
        oval.set(w / 2f - r, h / 2f - r, w / 2f + r, h / 2f + r);
        canvas.drawOval(oval, ringPaint);
        // -90 starts the arc at the top; an animatedPercent of 900 sweeps 90 degrees clockwise.
        canvas.drawArc(oval, -90, animatedPercent / 10f, false, arcPaint);
    }
}
