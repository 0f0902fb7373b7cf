/*
 * Leaves a 0.5dp gap under every RecyclerView item; the divider is whatever shows through that
 * gap, since nothing is painted here.
 */
package com.aldalix.editor.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 线的高度
     */
    private int dividerHeight = ConvertUtils.dp2px(0.5f);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        outRect.set(0, 0, 0, dividerHeight);

    }
}
