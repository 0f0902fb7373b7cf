/*
 * Gives the adapter's first item a top offset of 60dp, for example 120px at density 2.0, and gives
 * every other item no offset.
 */
package com.aldalix.editor.custom;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 空书架：把唯一的一行（空书架提示）放在离顶部 60dp 处。
 */
public class EmptyShelfItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int top = parent.getChildAdapterPosition(view) == 0
                ? (int) (60 * view.getResources().getDisplayMetrics().density) : 0;
        outRect.set(0, top, 0, 0);
    }
}
