/*
 * Gives RecyclerView items 20dp side margins and 6dp below each item. The top gap is 6dp for every
 * item except position 0, which gets 20dp.
 */
package com.aldalix.editor.custom;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int smallSpacing = ConvertUtils.dp2px(6);
    private int largeSpacing = ConvertUtils.dp2px(20);
    private Context context;

    public SpaceItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Adjacent items end up 12dp apart: 6dp bottom of one plus 6dp top of the next.
        outRect.bottom = smallSpacing;
        outRect.left = outRect.right = largeSpacing;
        // the first item gets the larger top spacing
        if (parent.getChildPosition(view) == 0) {
            outRect.top = largeSpacing;
        } else {
            outRect.top = smallSpacing;
        }
    }
}
