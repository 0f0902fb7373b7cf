package com.aldalix.editor.view.newread.animation;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Paper-like turn: turning forward, the page folds along a vertical line that follows the finger,
 * its turned-over back showing as a pale strip; turning backward, the new page comes in as cover.
 */
public class SimulationPageAnim extends CoverPageAnim {

    private final Paint backPaint = new Paint();

    public SimulationPageAnim(int width, int height, View view, PageAnimationListener listener) {
        super(width, height, view, listener);
        // Opaque pale colour for the turned-over back of the page.
        backPaint.setColor(0xffe8e4d8);
    }

    @Override
    protected void drawMove(Canvas canvas, float offset) {
        if (!isNext) {
            super.drawMove(canvas, offset);
            return;
        }
        // The right edge has moved by d to the left; the fold sits half way, and the part beyond
        // it lies turned over between the edge and the fold.
        float d = Math.max(0, Math.min(screenWidth, -offset));
        // On a 1080 px width at offset -400: d 400, fold 880, edge 680; the back strip runs from
        // 680 to 880.
        float fold = screenWidth - d / 2f;
        float edge = screenWidth - d;
        canvas.drawBitmap(nextBitmap, 0, 0, null);
        canvas.save();
        // The current page shows only left of the fold; right of it the next page shows through,
        // under the back strip.
        canvas.clipRect(0, 0, fold, screenHeight);
        canvas.drawBitmap(curBitmap, 0, 0, null);
        canvas.restore();
        canvas.drawRect(edge, 0, fold, screenHeight, backPaint);
        drawShadow(canvas, (int) fold);
    }
}
