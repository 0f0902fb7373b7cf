/*
 * Draws each frame of a slide turn by placing the current and next bitmaps one screen width apart,
 * both shifted by the clamped drag offset.
 */
package com.aldalix.editor.view.newread.animation;

import android.graphics.Canvas;
import android.view.View;

/**
 * Both pages move together, side by side.
 */
public class SlidePageAnim extends PageAnimation {

    public SlidePageAnim(int width, int height, View view, PageAnimationListener listener) {
        super(width, height, view, listener);
    }

    @Override
    protected void drawMove(Canvas canvas, float offset) {
        if (isNext) {
            // Clamped so that a forward turn never moves right; the next page follows exactly one
            // screen width behind.
            float left = Math.min(0, offset);
            canvas.drawBitmap(curBitmap, left, 0, null);
            canvas.drawBitmap(nextBitmap, left + screenWidth, 0, null);
        } else {
            // A backward turn never moves left; the previous page sits one width to the left of
            // the current one.
            float left = Math.max(0, offset);
            canvas.drawBitmap(curBitmap, left, 0, null);
            canvas.drawBitmap(nextBitmap, left - screenWidth, 0, null);
        }
    }
}
