/*
 * Draws a 1 px divider above every item except adapter position 0. getItemOffsets opens a 1 px gap
 * at the top of those items and sets dividerHeight. onDraw fills that gap for each attached child
 * across the RecyclerView's width, minus its left and right padding.
 */
package com.aldalix.editor.custom;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class TopDividerDecoration extends RecyclerView.ItemDecoration{

    private Paint paint;
    /**
     * Set only in getItemOffsets, so it stays 0 until some item other than position 0 has its
     * offsets computed; onDraw uses it as the rect height.
     */
    private float dividerHeight;

    public TopDividerDecoration() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xffeceef7);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        if (pos != 0) {
            outRect.top = 1;
            dividerHeight = 1;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos != 0) {
                // The rect covers exactly the gap reserved by outRect.top: from dividerHeight
                // above the child's top down to that top.
                final float dividerTop = child.getTop() - dividerHeight;
                final float dividerLeft = parent.getPaddingLeft();
                final float dividerBottom = child.getTop();
                final float dividerRight = parent.getWidth() - parent.getPaddingRight();
                c.drawRect(dividerLeft, dividerTop, dividerRight, dividerBottom, paint);
            }
        }
    }

}
