/*
 * Follows one finger gesture over nine touch targets. A press starts a new pattern, moves add each
 * point the finger enters plus any point jumped over, and lifting the finger reports the finished
 * string to the listener. The selected list is the only record of the pattern and feeds
 * getPattern, the listener calls and onDraw. showErrorStatus locks input and schedules clearView
 * through the shared clearTask, so only one clear is ever pending. Drawing goes to a
 * GesturePainter, which is DefaultPainter unless setPainter replaces it.
 */
package com.aldalix.library;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.aldalix.library.listener.GestureLockListener;
import com.aldalix.library.painter.DefaultPainter;
import com.aldalix.library.painter.GesturePainter;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 pattern lock. The points are numbered 0 to 8 row by row; a gesture is reported as the
 * string of the connected points in drawing order, e.g. "0124" for an L from the top-left.
 */
public class GestureLockView extends View {

    private static final int SIZE = 3;

    private GesturePainter painter = new DefaultPainter();
    private GestureLockListener listener;

    /**
     * Point indices in the order they were joined; select keeps out duplicates.
     */
    private final List<Integer> selected = new ArrayList<>();
    private float fingerX;
    private float fingerY;
    private boolean drawing;
    private boolean error;
    /**
     * Set only by showErrorStatus; while it is true, onTouchEvent ignores all input until
     * clearView runs.
     */
    private boolean locked;

    /**
     * A single shared instance, so removeCallbacks can cancel a clear that is still pending.
     */
    private final Runnable clearTask = new Runnable() {
        @Override
        public void run() {
            clearView();
        }
    };

    public GestureLockView(Context context) {
        this(context, null);
    }

    public GestureLockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPainter(GesturePainter painter) {
        this.painter = painter;
        invalidate();
    }

    public void setGestureLockListener(GestureLockListener listener) {
        this.listener = listener;
    }

    /**
     * Clears the drawn pattern and the error state, ready for a new gesture.
     */
    public void clearView() {
        // Cancels a scheduled clear so it cannot wipe a later gesture.
        removeCallbacks(clearTask);
        selected.clear();
        drawing = false;
        error = false;
        locked = false;
        invalidate();
    }

    /**
     * Shows the current pattern in the error colour for the given time in milliseconds, then
     * clears it. Touches are ignored meanwhile.
     */
    public void showErrorStatus(long millis) {
        error = true;
        locked = true;
        drawing = false;
        invalidate();
        // Replaces any earlier pending clear, so the delay counts from the latest call.
        removeCallbacks(clearTask);
        postDelayed(clearTask, millis);
    }

    /** The pattern drawn so far. */
    public String getPattern() {
        StringBuilder sb = new StringBuilder();
        for (int index : selected) {
            sb.append(index);
        }
        return sb.toString();
    }

    private float cellSize() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Cells are square and take their size from the smaller padded side; centerX and centerY
        // then centre the grid along the longer side.
        return Math.min(w, h) / (float) SIZE;
    }

    private float centerX(int index) {
        float cell = cellSize();
        // Example: a 300 by 400 view with no padding has cells of 100, left 0 and top 50, so point
        // 4 sits at (150, 200) and point 8 at (250, 300).
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - cell * SIZE) / 2f;
        return left + cell * (index % SIZE) + cell / 2f;
    }

    private float centerY(int index) {
        float cell = cellSize();
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - cell * SIZE) / 2f;
        return top + cell * (index / SIZE) + cell / 2f;
    }

    private float radius() {
        return cellSize() / 4f;
    }

    /** The point whose touch area (a circle of 40% of a cell) holds (x, y), or -1. */
    private int hit(float x, float y) {
        // A touch radius of 0.4 cells is less than half the spacing between centres, so the
        // circles never overlap and at most one point can match.
        float r = cellSize() * 0.4f;
        for (int i = 0; i < SIZE * SIZE; i++) {
            float dx = x - centerX(i);
            float dy = y - centerY(i);
            if (dx * dx + dy * dy <= r * r) {
                return i;
            }
        }
        return -1;
    }

    private void select(int index) {
        // A point already in the pattern is never added twice, and entering it again does not
        // notify the listener.
        if (selected.contains(index)) {
            return;
        }
        if (!selected.isEmpty()) {
            // A straight line over a point between two points (e.g. 0 to 2 passes 1) takes it too.
            int last = selected.get(selected.size() - 1);
            int lr = last / SIZE, lc = last % SIZE, r = index / SIZE, c = index % SIZE;
            // The midpoint is a grid point only when both the row sum and the column sum are even.
            // From 0 (row 0, col 0) to 8 (row 2, col 2) the middle is 1 * 3 + 1 = 4, while from 0
            // to 5 the row sum is odd and nothing is added.
            if ((lr + r) % 2 == 0 && (lc + c) % 2 == 0) {
                int middle = (lr + r) / 2 * SIZE + (lc + c) / 2;
                if (!selected.contains(middle)) {
                    selected.add(middle);
                }
            }
        }
        selected.add(index);
        if (listener != null) {
            // Called once per select, so a skipped middle point and the target arrive together in
            // one progress string.
            listener.onProgress(getPattern());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || locked) {
            // Returning false while the view is locked or disabled means the touch is not
            // consumed.
            return false;
        }
        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                removeCallbacks(clearTask);
                selected.clear();
                error = false;
                drawing = true;
                if (listener != null) {
                    listener.onStarted();
                }
                int index = hit(fingerX, fingerY);
                if (index >= 0) {
                    select(index);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (drawing) {
                    int index = hit(fingerX, fingerY);
                    if (index >= 0) {
                        select(index);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (drawing) {
                    int index = hit(fingerX, fingerY);
                    if (index >= 0) {
                        select(index);
                    }
                    drawing = false;
                    // A gesture that never touched a point ends without onComplete.
                    if (listener != null && !selected.isEmpty()) {
                        listener.onComplete(getPattern());
                    }
                }
                break;
            }
            // A cancel drops the pattern without calling onComplete.
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                selected.clear();
                break;
            default:
                break;
        }
        // Every handled event redraws, which keeps the trailing line under the finger.
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (painter == null) {
            return;
        }
        float radius = radius();
        // In the error state every joined point and line uses the error look; otherwise they use
        // the selected look.
        int state = error ? GesturePainter.STATE_ERROR : GesturePainter.STATE_SELECTED;
        for (int i = 1; i < selected.size(); i++) {
            int a = selected.get(i - 1);
            int b = selected.get(i);
            painter.drawLine(canvas, centerX(a), centerY(a), centerX(b), centerY(b), radius, state);
        }
        // The trailing line exists only while drawing; after the finger lifts it disappears and
        // the joined lines stay.
        if (drawing && !selected.isEmpty()) {
            int last = selected.get(selected.size() - 1);
            painter.drawLine(canvas, centerX(last), centerY(last), fingerX, fingerY, radius, state);
        }
        // Points are drawn after the lines so they cover the line ends.
        for (int i = 0; i < SIZE * SIZE; i++) {
            painter.drawPoint(canvas, centerX(i), centerY(i), radius,
                    selected.contains(i) ? state : GesturePainter.STATE_NORMAL);
        }
    }
}
