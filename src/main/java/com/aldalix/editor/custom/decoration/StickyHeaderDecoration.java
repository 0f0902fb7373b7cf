/*
 * Groups a pinyin-sorted contact list under letter headers in three passes. getItemOffsets leaves
 * headerHeight of blank space above each row whose first letter differs from the row before, and
 * onDraw paints a header into each such gap. onDrawOver then paints the header of the topmost
 * row's group, pinned at the top. Adapter positions are turned into data indexes first, so adapter
 * headers and footers get neither space nor a letter, and sizes are fixed from the first view
 * seen.
 */
package com.aldalix.editor.custom.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aldalix.editor.utils.cn.CNPinyin;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 通讯录的字母分组头：每组第一行上方留出头部并写上字母，列表顶端的头部停住，
 * 被下一组的头部顶上去。数据须已按拼音排序。
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    private final BaseQuickAdapter<? extends CNPinyin<?>, ?> adapter;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 until init runs; onDrawOver draws nothing before then.
     */
    private int headerHeight = -1;

    public StickyHeaderDecoration(BaseQuickAdapter<? extends CNPinyin<?>, ?> adapter) {
        this.adapter = adapter;
        bgPaint.setColor(Color.parseColor("#F2F2F2"));
        textPaint.setColor(Color.parseColor("#888888"));
    }

    private void init(View view) {
        if (headerHeight < 0) {
            float d = view.getResources().getDisplayMetrics().density;
            // A 26 dp header and 13 sp text, converted once with the display's density and scaled
            // density.
            headerHeight = (int) (26 * d);
            textPaint.setTextSize(13 * view.getResources().getDisplayMetrics().scaledDensity);
        }
    }

    /**
     * Data index of an adapter position, or -1 for headers, footers and the empty view.
     */
    private int dataIndex(int adapterPosition) {
        int i = adapterPosition - adapter.getHeaderLayoutCount();
        List<?> data = adapter.getData();
        return i >= 0 && i < data.size() ? i : -1;
    }

    private char letter(int index) {
        return ((CNPinyin<?>) adapter.getData().get(index)).getFirstChar();
    }

    private boolean isFirstOfGroup(int index) {
        // Index 0 always opens a group; after that, a change of first letter does.
        return index == 0 || letter(index) != letter(index - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        init(view);
        int index = dataIndex(parent.getChildAdapterPosition(view));
        outRect.set(0, index >= 0 && isFirstOfGroup(index) ? headerHeight : 0, 0, 0);
    }

    private void drawHeader(Canvas c, RecyclerView parent, int bottom, char ch) {
        float d = parent.getResources().getDisplayMetrics().density;
        c.drawRect(parent.getPaddingLeft(), bottom - headerHeight, parent.getWidth() - parent.getPaddingRight(), bottom, bgPaint);
        c.drawText(String.valueOf(ch), parent.getPaddingLeft() + 16 * d,
                bottom - headerHeight / 2f + textPaint.getTextSize() / 3, textPaint);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int index = dataIndex(parent.getChildAdapterPosition(child));
            if (index >= 0 && isFirstOfGroup(index)) {
                // The child's top is the bottom of its gap, so the header fills exactly the space
                // getItemOffsets reserved.
                drawHeader(c, parent, child.getTop(), letter(index));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0 || headerHeight < 0) return;
        View first = parent.getChildAt(0);
        int index = dataIndex(parent.getChildAdapterPosition(first));
        if (index < 0) return;
        int bottom = parent.getPaddingTop() + headerHeight;
        boolean lastOfGroup = index + 1 < adapter.getData().size() && isFirstOfGroup(index + 1);
        // Push-up: when the top row is the last of its group and its bottom rises above the pinned
        // header's bottom, the header follows it; with a 78 px header and that row's bottom at 50,
        // the header spans -28 to 50.
        if (lastOfGroup && first.getBottom() < bottom) {
            bottom = first.getBottom();
        }
        drawHeader(c, parent, bottom, letter(index));
    }
}
