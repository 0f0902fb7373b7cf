/*
 * Draws a ruler whose marks scroll under a fixed centre pointer; currentScale is the mark at the
 * pointer and is fractional while moving. A drag moves it by the finger distance divided by
 * markSpacing. On release, a fast gesture starts an OverScroller fling in pixel offsets; otherwise
 * settle animates to the nearest whole mark. computeScroll turns scroller pixels back into a scale
 * through moveTo, which clamps to minScale..maxScale and notifies the callback on each change.
 * When the scroller finishes, computeScroll calls settle, so a fling also ends on a whole mark.
 */
package com.aldalix.editor.custom.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

/**
 * 横向刻度尺：拖动或快速滑动，停下时对齐到整刻度；中间的指针所指即当前刻度，每变化一次回调
 * RulerScaleListener。每刻度代表 factor（默认 200 字），刻度范围 0..maxScale。
 */
public class BooheeRuler extends View {
    /**
     * Value per mark; a label shows the mark index times factor, so mark 5 reads 1000.
     */
    private float factor = 200f;
    private int minScale = 0;
    private int maxScale = 100;
    private float currentScale = minScale;
    /**
     * Pixel distance between neighbouring marks, 10dp.
     */
    private float markSpacing;
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int minFling, maxFling;
    private float lastX;
    private RulerScaleListener callback;

    public BooheeRuler(Context context) {
        this(context, null);
    }

    public BooheeRuler(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        markSpacing = 10 * d;
        markPaint.setColor(Color.parseColor("#CCCCCC"));
        markPaint.setStrokeWidth(d);
        pointerPaint.setColor(Color.parseColor("#3F7FE0"));
        pointerPaint.setStrokeWidth(3 * d);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        minFling = vc.getScaledMinimumFlingVelocity();
        maxFling = vc.getScaledMaximumFlingVelocity();
    }

    public void setCallback(RulerScaleListener callback) {
        this.callback = callback;
    }

    public float getFactor() {
        return factor;
    }

    public float getCurrentScale() {
        return currentScale;
    }

    public void setCurrentScale(float scale) {
        scroller.forceFinished(true);
        // Any running fling or snap is stopped first so computeScroll doesn't move the value away,
        // and the value is rounded to a whole mark.
        moveTo(Math.round(Math.max(minScale, Math.min(maxScale, scale))));
    }

    private void moveTo(float scale) {
        float s = Math.max(minScale, Math.min(maxScale, scale));
        // The callback fires only on a real change, including fractional steps during drags and
        // flings.
        if (s != currentScale) {
            currentScale = s;
            if (callback != null) callback.onScaleChanging(currentScale);
        }
        invalidate();
    }

    /**
     * The ruler's offset in pixels, for the scroller.
     */
    private int offsetOf(float scale) {
        // minScale maps to offset 0. With minScale 0, scale 12.5 at 30px spacing gives 375.
        return Math.round((scale - minScale) * markSpacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        float center = getWidth() / 2f;
        int h = getHeight();
        // Marks needed to reach an edge from the centre, plus one spare; width 1080 at 30px
        // spacing gives 19.
        int half = (int) (center / markSpacing) + 1;
        int first = (int) Math.floor(currentScale) - half;
        // The loop runs from just past the left edge to just past the right edge, and marks
        // outside the range are skipped.
        for (int i = first; i <= first + 2 * half + 1; i++) {
            if (i < minScale || i > maxScale) continue;
            float x = center + (i - currentScale) * markSpacing;
            // Every fifth mark is long and labelled.
            boolean major = i % 5 == 0;
            float len = (major ? 24 : 12) * d;
            canvas.drawLine(x, 0, x, len, markPaint);
            if (major) {
                canvas.drawText(String.valueOf((int) (i * factor)), x, len + textPaint.getTextSize() + 4 * d, textPaint);
            }
        }
        canvas.drawLine(center, 0, center, Math.min(h, 32 * d), pointerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // One tracker covers a gesture: it is created on the first event and recycled at the end.
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left gives a positive dx and advances to higher marks.
                float dx = lastX - event.getX();
                lastX = event.getX();
                moveTo(currentScale + dx / markSpacing);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                int vx = (int) velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(vx) > minFling) {
                    // The velocity is negated because a leftward swipe must raise the offset; the
                    // fling is bounded between minScale and maxScale in pixels.
                    scroller.fling(offsetOf(currentScale), 0, -vx, 0, 0, offsetOf(maxScale), 0, 0);
                    postInvalidateOnAnimation();
                } else {
                    settle();
                }
                return true;
            default:
                return true;
        }
    }

    private void settle() {
        // Offsets are compared as rounded pixels, so a leftover fraction under half a pixel counts
        // as aligned and is snapped directly.
        int target = offsetOf(Math.round(currentScale));
        int from = offsetOf(currentScale);
        if (from != target) {
            // A 150 ms scroll to the aligned offset, driven by computeScroll.
            scroller.startScroll(from, 0, target - from, 0, 150);
            postInvalidateOnAnimation();
        } else {
            moveTo(Math.round(currentScale));
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Pixel offset back to scale: currX 375 at 30px spacing gives 12.5 above minScale.
            moveTo(minScale + scroller.getCurrX() / markSpacing);
            if (scroller.isFinished()) {
                // settle then either starts a short snap or, once aligned, rounds currentScale; a
                // finished snap lands exactly on its target and takes the rounding path.
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }
}
