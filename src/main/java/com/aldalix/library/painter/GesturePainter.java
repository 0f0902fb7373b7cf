package com.aldalix.library.painter;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws the points and the connecting lines of a GestureLockView. This base painter draws hollow
 * rings that fill when touched.
 */
public class GesturePainter {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_SELECTED = 1;
    public static final int STATE_ERROR = 2;

    /**
     * One Paint is shared by all draws, so each method sets colour, style and width before
     * drawing.
     */
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected int normalColor = 0xffcecece;
    protected int selectedColor = 0xff3470ff;
    protected int errorColor = 0xffff4d4f;

    /**
     * Any unknown state falls back to normalColor.
     */
    public int colorOf(int state) {
        if (state == STATE_ERROR) {
            return errorColor;
        }
        return state == STATE_SELECTED ? selectedColor : normalColor;
    }

    /**
     * Draws one point of the grid at (cx, cy) with the given radius in the given state.
     */
    public void drawPoint(Canvas canvas, float cx, float cy, float radius, int state) {
        paint.setColor(colorOf(state));
        paint.setStyle(Paint.Style.STROKE);
        // The ring width grows with the radius, plus 1 so small grids still show it. For example,
        // radius 24 gives 3.
        paint.setStrokeWidth(radius / 12f + 1f);
        canvas.drawCircle(cx, cy, radius, paint);
        if (state != STATE_NORMAL) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, radius / 3f, paint);
        }
    }

    /**
     * Draws the line from one connected point to the next, or to the finger.
     */
    public void drawLine(Canvas canvas, float startX, float startY, float endX, float endY, float radius, int state) {
        paint.setColor(colorOf(state));
        paint.setStyle(Paint.Style.STROKE);
        // Lines are thicker than rings: radius 24 gives 4.
        paint.setStrokeWidth(radius / 8f + 1f);
        canvas.drawLine(startX, startY, endX, endY, paint);
    }
}
