/*
 * Draws nine circles in a square grid sized by the smaller side of the view and fills those whose
 * digit appears in the pattern string. setThumbnailView stores the pattern and the colour and asks
 * for a redraw.
 */
package com.aldalix.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A small 3x3 preview of a pattern: the points named in the pattern string are filled with the
 * given colour, the others are drawn as grey rings.
 */
public class GestureLockThumbnailView extends View {

    private static final int SIZE = 3;
    private static final int IDLE_COLOR = 0xffcecece;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String pattern = "";
    private int color = IDLE_COLOR;

    public GestureLockThumbnailView(Context context) {
        this(context, null);
    }

    public GestureLockThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setThumbnailView(String pattern, int color) {
        // A null pattern becomes empty, so every point shows as unselected and onDraw does not
        // fail.
        this.pattern = pattern == null ? "" : pattern;
        this.color = color;
        invalidate();
    }

    public boolean isPointSelected(int index) {
        // forDigit turns 0 to 8 into the characters '0' to '8', so the pattern "048" selects
        // points 0, 4 and 8; the order of the digits and any repeats make no difference.
        return pattern.indexOf(Character.forDigit(index, 10)) >= 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 90 by 120 view gives cells of 30 and circles of radius 10, laid out from the
        // top-left corner with no centring and no padding; point 5 is centred at (75, 45).
        float cell = Math.min(getWidth(), getHeight()) / (float) SIZE;
        float radius = cell / 3f;
        for (int i = 0; i < SIZE * SIZE; i++) {
            float cx = cell * (i % SIZE) + cell / 2f;
            float cy = cell * (i / SIZE) + cell / 2f;
            if (isPointSelected(i)) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1f);
                paint.setColor(IDLE_COLOR);
            }
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
