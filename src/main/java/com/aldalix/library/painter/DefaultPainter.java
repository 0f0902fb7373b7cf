package com.aldalix.library.painter;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Filled-dot style: small grey dots that grow into a ring with a filled centre when touched.
 */
public class DefaultPainter extends GesturePainter {

    @Override
    public void drawPoint(Canvas canvas, float cx, float cy, float radius, int state) {
        paint.setStyle(Paint.Style.FILL);
        if (state == STATE_NORMAL) {
            paint.setColor(normalColor);
            canvas.drawCircle(cx, cy, radius / 3f, paint);
            return;
        }
        paint.setColor(colorOf(state));
        // The outer disc is the state colour at alpha 0x33, about 20% opaque.
        paint.setAlpha(0x33);
        canvas.drawCircle(cx, cy, radius, paint);
        // The centre dot is opaque again, as the paint is shared.
        paint.setAlpha(0xff);
        canvas.drawCircle(cx, cy, radius / 3f, paint);
    }
}
