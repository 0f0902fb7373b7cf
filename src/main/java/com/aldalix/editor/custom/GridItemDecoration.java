/*
 * Sets spacing around items in a RecyclerView that uses a GridLayoutManager or
 * StaggeredGridLayoutManager, and paints that spacing. getItemOffsets reads the span count into
 * the spanCount field. It then measures the leftover row width with computeRemainingSpace, which
 * may resize the item view to a square from computeItemWidth, and splits that width into left and
 * right offsets per column. The first row gets headerSpacing on top, and every row except the last
 * gets spacing at the bottom. onDraw fills a strip below and to the right of each attached child;
 * all widths come from the shorter display side, not from the RecyclerView's width.
 */
package com.aldalix.editor.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    /**
     * When true, the outer left and right edges also get spacing, and computeItemWidth subtracts
     * that spacing from both sides.
     */
    private boolean includeEdge;
    private Context context;
    /**
     * When true, the last row keeps its bottom spacing; when false, getItemOffsets sets it to 0.
     */
    private boolean excludeBottom; // 最下边留白
    private int headerSpacing = 0;
    private Paint paint;
    /**
     * Set on every getItemOffsets call before computeRemainingSpace and computeItemWidth read it;
     * it stays 0 until then.
     */
    int spanCount = 0;

    public GridItemDecoration(Context context, int spacing, boolean includeEdge) {
        this(context, spacing, 0, includeEdge, false);
    }

    public GridItemDecoration(Context context, int spacing, int headerSpacing, boolean includeEdge) {
        this(context, spacing, headerSpacing, includeEdge, false);
    }

    public GridItemDecoration(Context context, int spacing, int headerSpacing, boolean includeEdge, boolean excludeBottom) {
        this(context, spacing, headerSpacing, includeEdge, excludeBottom, -1);
    }

    public GridItemDecoration(Context context, int spacing, int headerSpacing, boolean includeEdge, boolean excludeBottom, @ColorInt int spaceColor) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.context = context;
        this.excludeBottom = excludeBottom;
        this.headerSpacing = headerSpacing;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(spaceColor);
        paint.setStyle(Paint.Style.FILL);
    }

    /* 为GridView时重写getOffsets方法 ，动态算出每个Item之间所需要的间距*/
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Uses the layout position, not the adapter position, so column and row follow the current
        // layout.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        spanCount = getSpanCount2(parent);
        int childCount = parent.getAdapter().getItemCount();
        // Must come after the span count is stored, because computeRemainingSpace and
        // computeItemWidth read the spanCount field.
        int realSpace = computeRemainingSpace(view);
        int edgeSpace = includeEdge ? spacing : 0;
        // 从第一个item开始算列序号
        int column = position % spanCount;
        // With spanCount 1 this is zero; the single column then needs no item spacing.
        int spaceCount = spanCount - 1;
        int averageWidth = realSpace / spanCount;
        int itemSpacing = spaceCount != 0 ? (realSpace - edgeSpace * 2) / spaceCount : 0;

        // With realSpace 300, spanCount 3, includeEdge and spacing 30: edgeSpace is 30,
        // averageWidth 100 and itemSpacing 120. Columns 0, 1 and 2 get left/right of 30/70, 50/50
        // and 70/30, so each item uses 100 and each inner gap is 70 + 50 = 120.
        int left = edgeSpace + (itemSpacing - averageWidth) * column;
        int right = averageWidth - left;
        int bottom = spacing;
        int top = 0;
        // A headerSpacing of 0 turns the top offset off; isFirstRow only matches for a
        // GridLayoutManager.
        if (headerSpacing > 0 && isFirstRow(parent, position, spanCount, childCount))
            top = headerSpacing;

        // 未开启最下边留白时，最后一行不留底部间距
        if (!excludeBottom && isLastRow(parent, position, spanCount, childCount))
            bottom = 0;

        outRect.set(left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawSpacing(c, parent);
    }

    private int computeRemainingSpace(View itemView) {
        // 手机横竖屏处理
        int screenWidth;
        // These are the item's own layout params, which are negative for the MATCH_PARENT and
        // WRAP_CONTENT constants.
        int width = itemView.getLayoutParams().width;
        int height = itemView.getLayoutParams().height;
        // In landscape the height is the shorter side, so screenWidth is always the shorter
        // display dimension.
        if (context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels) {
            // 横屏
            screenWidth = context.getResources().getDisplayMetrics().heightPixels;
        } else {
            // 竖屏
            screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        }
        int rowRealWidth = screenWidth - width * spanCount;
        // 尺寸无效或剩余空间不足时，重新计算item宽高
        if (height < 0 || width < 0 || (includeEdge && rowRealWidth <= (spanCount - 1) * spacing)) {
            itemView.getLayoutParams().width = computeItemWidth();
            itemView.getLayoutParams().height = computeItemWidth();
            rowRealWidth = screenWidth - itemView.getLayoutParams().width * spanCount;
        }
        return rowRealWidth;
    }

    private boolean isLastRow(RecyclerView parent, int position, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Ceiling division: 7 items in 3 spans make 3 rows, so position 6, on row 6 / 3 + 1 =
            // 3, counts as the last row.
            int rowCount = childCount % spanCount == 0 ? childCount / spanCount : childCount / spanCount + 1;
            return rowCount == position / spanCount + 1;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // 瀑布流布局暂不处理
        }
        // A StaggeredGridLayoutManager or any other manager always reports not-last here.
        return false;
    }

    private boolean isFirstColumn(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // True when pos is a multiple of spanCount; for a staggered grid only the vertical
            // orientation can match.
            if (pos % spanCount == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL && pos % spanCount == 0) {
                return true;
            } else if (orientation == StaggeredGridLayoutManager.HORIZONTAL) {
                // TODO: 待处理
            }
        }
        return false;
    }

    private boolean isFirstRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Equivalent to pos < spanCount, meaning the first spanCount positions.
            if ((pos / spanCount + 1) == 1)
                return true;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // 瀑布流布局暂不处理
        }
        return false;
    }

    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            // True when pos + 1 is a multiple of spanCount; for a staggered grid only the vertical
            // orientation can match.
            if ((pos + 1) % spanCount == 0)// 如果是最后一列，则不需要绘制右边
            {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0)// 如果是最后一列，则不需要绘制右边
                {
                    return true;
                }
            } else if (orientation == StaggeredGridLayoutManager.HORIZONTAL) {
                // TODO: 待处理
            }
        }
        return false;
    }

    // 获取列数
    private int getSpanCount2(RecyclerView parent) {
        // Stays -1 for any layout manager that is neither of the two grid types.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * 手动计算Item宽度
     */
    private int computeItemWidth() {
        int temWidth = 0;
        try {
            int realWidth = 0;
            if (context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels) {
                // 横屏
                realWidth = context.getResources().getDisplayMetrics().heightPixels - (includeEdge ? spacing * 2 : 0);
            } else {
                // 竖屏
                realWidth = context.getResources().getDisplayMetrics().widthPixels - (includeEdge ? spacing * 2 : 0);
            }
            // The shorter side, minus both edges when includeEdge, is split evenly and then
            // reduced by 40 px. A spanCount of 0 throws ArithmeticException, which the catch turns
            // into a return value of 0.
            temWidth = realWidth / spanCount - 40;//动态算出Item宽高，同时减去40个像素
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temWidth;
    }

    /**
     * 画分割线
     */
    private void drawSpacing(Canvas canvas, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) { // 获取每个 Child View
            final View childView = parent.getChildAt(i);
            final RecyclerView.LayoutParams layoutParams =
                    (RecyclerView.LayoutParams) childView.getLayoutParams();
            // The first rect lies under the child, from its bottom plus bottomMargin down by
            // spacing, across the child's width.
            int left = childView.getLeft();
            int right = childView.getRight();
            int top = childView.getBottom() + layoutParams.bottomMargin;
            int bottom = top + spacing;
            if (paint != null) canvas.drawRect(left, top, right, bottom, paint);
            // The variables are reused: left holds the child's top, top its bottom plus spacing,
            // right its right plus rightMargin, and bottom right plus spacing. drawRect(right,
            // left, bottom, top) therefore fills a strip spacing wide to the right of the child,
            // from its top to spacing below its bottom.
            left = childView.getTop();
            top = childView.getBottom() + spacing;
            right = childView.getRight() + layoutParams.rightMargin;
            bottom = right + spacing;
            if (paint != null) canvas.drawRect(right, left, bottom, top, paint);
        }
    }
}
