package com.aldalix.editor.utils.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * 点赞列表开头的心形图标，按文字行高缩放，垂直居中。
 */
public class HeartSpan extends ReplacementSpan {
    private final Drawable drawable;

    public HeartSpan(Drawable drawable) {
        this.drawable = drawable;
    }

    private int size(Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        return fm.descent - fm.ascent;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        int h = size(paint);
        if (drawable == null || drawable.getIntrinsicHeight() <= 0) {
            return h;
        }
        return h * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (drawable == null) {
            return;
        }
        int h = size(paint);
        int w = getSize(paint, text, start, end, null);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int t = y + fm.ascent;
        canvas.save();
        canvas.translate(x, t);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        canvas.restore();
    }
}
