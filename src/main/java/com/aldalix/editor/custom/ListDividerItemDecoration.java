/*
 * Puts an 8dp gap under each RecyclerView item and paints that gap with the feedback_divide1
 * color. getItemOffsets reserves the space and onDraw fills it across the width inside the
 * parent's left and right padding.
 */
package com.aldalix.editor.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.aldalix.editor.R;

public class ListDividerItemDecoration extends RecyclerView.ItemDecoration {
    private int dividerHeight;
    private Paint paint = new Paint();
    public ListDividerItemDecoration(Context context) {
        paint.setColor(context.getResources().getColor(R.color.feedback_divide1));
        // Converted from dp once, so the reserved offset and the painted height always match.
        dividerHeight = ConvertUtils.dp2px(8);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item, the last one included, reserves the gap.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // The loop stops one short, so the last visible child's gap stays unpainted. With 3
        // children, i runs over 0 and 1 and draws two rects, each from child.getBottom() down 8dp.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            c.drawRect(left, child.getBottom(), right, child.getBottom() + dividerHeight, paint);
        }
    }
}
