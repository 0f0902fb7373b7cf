/*
 * Draws a divider under each list row. getItemOffsets reserves space below every item, and onDraw
 * paints a bar into that space across the parent's width, minus its horizontal padding.
 */
package com.aldalix.editor.custom;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表模式书架：每本书下面一条细分隔线。
 */
public class BookShelfItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();

    public BookShelfItemDecoration() {
        paint.setColor(Color.parseColor("#EEEEEE"));
    }

    /**
     * Thickness is the screen density truncated, never below 1px; for example, density 1.5 gives
     * 1px and density 3.0 gives 3px.
     */
    private static int lineHeight(View view) {
        return Math.max(1, (int) view.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, lineHeight(view));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bar starts at the child's bottom edge, which is where the gap reserved by
            // getItemOffsets begins.
            int top = child.getBottom();
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + lineHeight(child), paint);
        }
    }
}
