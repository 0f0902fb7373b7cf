/*
 * Draws each frame of a cover turn from the offset that PageAnimation passes to drawMove. The
 * still page is drawn first and the moving page over it. drawShadow then lays a 30-pixel gradient
 * just right of the moving page's right edge. SimulationPageAnim reuses drawShadow for its fold.
 */
package com.aldalix.editor.view.newread.animation;

import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The page on top slides away (forward) or slides in from the left (backward), covering the page
 * underneath, with a shadow on its edge.
 */
public class CoverPageAnim extends PageAnimation {

    private final GradientDrawable shadow = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
            new int[]{0x66111111, 0x00111111});

    public CoverPageAnim(int width, int height, View view, PageAnimationListener listener) {
        super(width, height, view, listener);
    }

    @Override
    protected void drawMove(Canvas canvas, float offset) {
        if (isNext) {
            // min(0, offset) keeps the page from moving right of its place. For example, with
            // offset -300 on a 1080-wide screen the page is drawn at -300 and its shadow at 780.
            float left = Math.min(0, offset);
            canvas.drawBitmap(nextBitmap, 0, 0, null);
            canvas.drawBitmap(curBitmap, left, 0, null);
            drawShadow(canvas, (int) (left + screenWidth));
        } else {
            // The previous page starts a full width off screen and reaches 0 when offset equals
            // screenWidth. For example, offset 200 with width 1080 gives left -880 and the shadow
            // at 200.
            float left = Math.max(0, offset) - screenWidth;
            canvas.drawBitmap(curBitmap, 0, 0, null);
            canvas.drawBitmap(nextBitmap, left, 0, null);
            drawShadow(canvas, (int) (left + screenWidth));
        }
    }

    protected void drawShadow(Canvas canvas, int edge) {
        shadow.setBounds(edge, 0, edge + 30, screenHeight);
        shadow.draw(canvas);
    }
}
