package com.aldalix.editor.view.newread.animation;

import android.graphics.Canvas;
import android.view.View;

/**
 * No animation: the page on show stays until the finger lifts, then the new page appears at once.
 */
public class NonePageAnim extends PageAnimation {

    public NonePageAnim(int width, int height, View view, PageAnimationListener listener) {
        super(width, height, view, listener);
    }

    @Override
    public void startAnim() {
        // Sets touchX straight to the end of the turn; abortAnim then finishes it with no frames
        // in between.
        touchX = startX + (isCancel ? 0 : (isNext ? -screenWidth : screenWidth));
        // abortAnim only acts while isRunning, so this must be set first.
        isRunning = true;
        abortAnim();
    }

    @Override
    protected void drawMove(Canvas canvas, float offset) {
        canvas.drawBitmap(curBitmap, 0, 0, null);
    }
}
