/*
 * Draws a looping sync indicator from four float fields that running animators keep changing: a
 * three-quarter ring turned by progressValue, an alpha taken from alphaValue, and two horizontal
 * lines that grow from the ring toward the view's edges. start builds and runs the animators once,
 * and stop cancels them and drops the array, so the two can alternate. The attach, detach and
 * visibility callbacks decide which one is called. onDraw only reads the fields and works out
 * every size from the current width and height.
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
 * 同步中的动画：转动的圆弧（progressValue，角度）、明暗呼吸（alphaValue）、
 * 从中间向两边伸出的线（lineValueLeft / lineValueRight，0..1）。显示时开始，隐藏或离开窗口时停止。
 */
public class SyncProgressView extends View {
    /**
     * Read by onDraw; not private, and each update listener made in start is handed this view.
     */
    float progressValue;
    float alphaValue = 1f;
    float lineValueLeft;
    float lineValueRight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private ValueAnimator[] animators;

    public SyncProgressView(Context context) {
        this(context, null);
    }

    public SyncProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#3F7FE0"));
    }

    /**
     * Builds a float animator that repeats forever; RESTART jumps back to from each cycle, REVERSE
     * runs back and forth.
     */
    private static ValueAnimator loop(float from, float to, long ms, int mode, ValueAnimator.AnimatorUpdateListener l) {
        ValueAnimator a = ValueAnimator.ofFloat(from, to);
        a.setDuration(ms);
        a.setRepeatCount(ValueAnimator.INFINITE);
        a.setRepeatMode(mode);
        a.addUpdateListener(l);
        return a;
    }

    private void start() {
        // Guard so repeated starts never stack a second set of animators.
        if (animators != null) return;
        animators = new ValueAnimator[]{
                loop(0f, 360f, 1000, ValueAnimator.RESTART, new SyncProgressUpdateListener(this)),
                loop(1f, 0.4f, 800, ValueAnimator.REVERSE, new SyncAlphaUpdateListener(this)),
                loop(0f, 1f, 1200, ValueAnimator.REVERSE, new LeftLineUpdateListener(this)),
                loop(0f, 1f, 1200, ValueAnimator.REVERSE, new RightLineUpdateListener(this))};
        for (ValueAnimator a : animators) a.start();
    }

    private void stop() {
        if (animators == null) return;
        for (ValueAnimator a : animators) a.cancel();
        // Nulling the array lets the next start build fresh animators.
        animators = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE && isAttachedToWindow()) start();
        else stop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        if (w <= 0 || h <= 0) return;
        float size = Math.min(w, h);
        // Stroke is a twelfth of the shorter side but at least 2 px; a 48x48 view gets stroke 4
        // and ring radius 24 - 4 = 20.
        float stroke = Math.max(2f, size / 12f);
        paint.setStrokeWidth(stroke);
        paint.setAlpha((int) (255 * alphaValue));
        float cx = w / 2f, cy = h / 2f, r = size / 2f - stroke;
        arc.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawArc(arc, progressValue - 90, 270, false, paint);
        // Room for each line between the ring and the edge; in a square view this is 0 and no
        // lines are drawn, while at 200x48 it is 100 - 20 - 4 = 76, so a line reaches the edge
        // when its value is 1.
        float half = (w / 2f - r - stroke);
        if (half > 0) {
            canvas.drawLine(cx - r - stroke, cy, cx - r - stroke - half * lineValueLeft, cy, paint);
            canvas.drawLine(cx + r + stroke, cy, cx + r + stroke + half * lineValueRight, cy, paint);
        }
    }
}
