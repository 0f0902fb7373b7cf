/*
 * Draws the 27 index characters down its height in equal cells and turns the finger's position
 * into a cell index. onTouchEvent updates current, redraws, and tells the listener each time the
 * finger enters a new cell. Lifting or cancelling resets current to -1 and reports null. onDraw
 * colours the cell whose index equals current differently from the rest.
 */
package com.aldalix.editor.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 通讯录右侧的字母索引 A..Z、#。手指按下或滑过某个字母时报告 onCharIndexChanged 和
 * onCharIndexSelected(字母)；抬起时 onCharIndexSelected(null)。
 */
public class CharIndexView extends View {
    private static final char[] CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".toCharArray();

    public interface CharIndexListener {
        void onCharIndexChanged(char currentIndex);

        void onCharIndexSelected(String currentIndex);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no cell is touched; any other value is an index into CHARS.
     */
    private int current = -1;
    private CharIndexListener listener;

    public CharIndexView(Context context) {
        this(context, null);
    }

    public CharIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnCharIndexChangedListener(CharIndexListener listener) {
        this.listener = listener;
    }

    /**
     * Height of one character's cell; for example, 540px of content height gives 20px per cell.
     */
    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) CHARS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellHeight();
        for (int i = 0; i < CHARS.length; i++) {
            paint.setColor(i == current ? Color.parseColor("#3F7FE0") : Color.parseColor("#666666"));
            // The baseline sits at the cell's middle, pushed down by a third of the text size so
            // the glyph appears roughly centred in its cell.
            float y = getPaddingTop() + cell * i + cell / 2 + paint.getTextSize() / 3;
            canvas.drawText(String.valueOf(CHARS[i]), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            current = -1;
            invalidate();
            if (listener != null) listener.onCharIndexSelected(null);
            return true;
        }
        float cell = cellHeight();
        // Before layout the height is zero, so the touch is taken without dividing by it.
        if (cell <= 0) return true;
        // The index is clamped so touches above the top or below the bottom map to the first or
        // last character. With 20px cells, y of 95 after padding gives index 4, 'E'.
        int index = (int) ((event.getY() - getPaddingTop()) / cell);
        index = Math.max(0, Math.min(CHARS.length - 1, index));
        // Callbacks fire only when the cell changes, so sliding within one cell does not repeat
        // them.
        if (index != current) {
            current = index;
            invalidate();
            if (listener != null) {
                listener.onCharIndexChanged(CHARS[index]);
                listener.onCharIndexSelected(String.valueOf(CHARS[index]));
            }
        }
        return true;
    }
}
