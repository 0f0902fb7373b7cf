/*
 * Draws a horizontal track with seven evenly spaced tick dots and a thumb, keeping progress on the
 * tick values 0, 16.67, 33.33, 50, 66.67, 83.33 or 100. A touch maps its x position to a 0..100
 * value and snaps it to the nearest tick through indexOf and tickProgress. Each step goes to the
 * OnSeekChangeListener, between onStartTrackingTouch on down and onStopTrackingTouch on up or
 * cancel. The track is inset by the thumb radius on both sides, so the thumb stays inside the view
 * at either end.
 */
package com.aldalix.editor.custom.indicatorSeekBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 分档滑杆（字号、行距等）：0..100 的进度落在 7 个刻度上，拖动时吸附到最近的刻度并回调
 * onSeeking（带刻度序号）。
 */
public class IndicatorSeekBar extends View {
    /**
     * The spacing between ticks is 100/(TICKS-1) progress units.
     */
    private static final int TICKS = 7;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable thumb;
    /**
     * Every write goes through tickProgress, so this always holds one of the tick values in
     * 0..100.
     */
    private float progress;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#D8D8D8"));
        tickPaint.setColor(Color.parseColor("#D8D8D8"));
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public void setThumbDrawable(Drawable drawable) {
        thumb = drawable;
        invalidate();
    }

    public void setTrackColor(int color) {
        trackPaint.setColor(color);
        invalidate();
    }

    public void tickMarksColor(int color) {
        tickPaint.setColor(color);
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Moves the thumb to the tick nearest to progress (0..100), without a callback.
     */
    public void setProgress(float progress) {
        // Snaps before storing: setProgress(40) gives index round(2.4) = 2 and stores 33.33.
        this.progress = tickProgress(indexOf(progress));
        invalidate();
    }

    /**
     * Clamps to 0..100 and rounds to the nearest tick. 75 maps to round(4.5) = 5, so a tie goes to
     * the upper tick.
     */
    static int indexOf(float progress) {
        float p = Math.max(0, Math.min(100, progress));
        return Math.round(p * (TICKS - 1) / 100f);
    }

    private static float tickProgress(int index) {
        return index * 100f / (TICKS - 1);
    }

    private float thumbRadius() {
        // Half the height less 2px, but at least 4px.
        return Math.max(getHeight() / 2f - 2, 4);
    }

    private float left() {
        return getPaddingLeft() + thumbRadius();
    }

    private float right() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height defaults to 30dp unless the parent fixes or caps it; the width follows the
        // parent's spec.
        int h = resolveSize((int) (30 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float l = left(), r = right(), cy = getHeight() / 2f;
        // Nothing is drawn when padding and the thumb radius leave no room for a track.
        if (r <= l) return;
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStrokeWidth(2 * density);
        canvas.drawLine(l, cy, r, cy, trackPaint);
        for (int i = 0; i < TICKS; i++) {
            float x = l + (r - l) * i / (TICKS - 1);
            canvas.drawCircle(x, cy, 3 * density, tickPaint);
        }
        // The thumb's x is interpolated along the inset track by progress.
        float x = l + (r - l) * progress / 100f;
        float tr = thumbRadius();
        if (thumb != null) {
            thumb.setBounds((int) (x - tr), (int) (cy - tr), (int) (x + tr), (int) (cy + tr));
            thumb.draw(canvas);
        } else {
            canvas.drawCircle(x, cy, tr, trackPaint);
        }
    }

    private void seekTo(float x) {
        float l = left(), r = right();
        if (r <= l) return;
        // The touch x becomes a percentage of the inset track before snapping; touches beyond
        // either end clamp to the first or last tick.
        int index = indexOf((x - l) * 100f / (r - l));
        float p = tickProgress(index);
        // The view redraws only when the tick changes, but the listener hears every touch step,
        // including repeats of the same tick.
        if (p != progress) {
            progress = p;
            invalidate();
        }
        if (listener != null) {
            listener.onSeeking(new IndicatorSeekParams(this, progress, index, true));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The lift position is applied first, so the final tick is reported before
                // onStopTrackingTouch.
                seekTo(event.getX());
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
            default:
                return true;
        }
    }
}
