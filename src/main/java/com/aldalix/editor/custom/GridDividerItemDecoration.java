package com.aldalix.editor.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws dividers below and to the right of grid cells, leaving them off the last row and last
 * column.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    private Drawable divider;
    /**
     * itemCount and spanCount are read once on first use and cached. A value of 0 means "not yet
     * read".
     */
    private int itemCount;//item的总数量
    private int spanCount;//列数

    public GridDividerItemDecoration(Context context, int drawableRes) {
        this.context = context;
        divider = ContextCompat.getDrawable(this.context, drawableRes);
    }

    /**
     * The divider thickness is the drawable's intrinsic width, so one width is used for both
     * directions.
     */
    private void drawHorizontalDivider(Canvas c, View view) {
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (isLastRow(itemPosition, itemCount, spanCount)) return;
        Rect rect = new Rect(0, 0, 0, 0);
        //获得child的布局信息
        rect.top = view.getBottom();
        rect.bottom = rect.top + (divider.getIntrinsicWidth());
        rect.left = view.getLeft();
        // The bottom divider extends by one divider width so it also covers the corner where it
        // meets the vertical divider.
        rect.right = view.getRight() + divider.getIntrinsicWidth();
        divider.setBounds(rect);
        divider.draw(c);
    }

    private void drawVerticalDivider(Canvas c, View view) {
        Rect rect = new Rect(0, 0, 0, 0);
        //获得child的布局信息
        rect.top = view.getTop();
        rect.bottom = view.getBottom();
        rect.left = view.getRight();
        rect.right = rect.left + divider.getIntrinsicWidth();
        divider.setBounds(rect);
        divider.draw(c);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Zero items also leaves this at 0, so it is read again on the next call.
        if (itemCount == 0) itemCount = parent.getAdapter().getItemCount();
        if (spanCount == 0) {
            final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager glm = (GridLayoutManager) layoutManager;
                spanCount = glm.getSpanCount();
            } else {
                // Any non-grid layout manager is treated as a single column.
                spanCount = 1;
            }
        }
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        //不是最后一行，就可画底部
        if (!isLastRow(itemPosition, itemCount, spanCount)) {
            outRect.bottom = divider.getIntrinsicWidth();
        } else {
            outRect.bottom = 0;
        }
        //不是最后一列，就可以画右边
        if (!isLastColumn(itemPosition, spanCount)) {
            outRect.right = divider.getIntrinsicWidth();
        } else {
            outRect.right = 0;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            //绘制底部
            drawHorizontalDivider(c, parent.getChildAt(i));
            //绘制右边
            drawVerticalDivider(c, parent.getChildAt(i));
        }
    }

    /**
     * Finds the row count first. For example, 7 items over 3 columns gives 3 rows, so positions 6
     * and later (position+1 > 6) are in the last row.
     */
    private boolean isLastRow(int currPos, int itemCount, int spanCount) {
        int lastRowCount = itemCount % spanCount;
        itemCount = lastRowCount == 0 ? itemCount / spanCount : itemCount / spanCount + 1;
        if ((currPos + 1) > (itemCount - 1) * spanCount)
            return true;

        return false;
    }

    /**
     * Position 2 with 3 columns gives (2+1)%3 == 0, so it is in the last column.
     */
    private boolean isLastColumn(int currPos, int spanCount) {
        //位置是列数的整数倍，就是最后一列
        if ((currPos + 1) % spanCount == 0)
            return true;
        return false;
    }

}
