/*
 * Lays out up to nine square images in a grid whose shape depends only on the child count.
 * setAdapter fills a pool of ImageViews that grows and is never trimmed, re-adds the first count
 * of them as children and has the adapter bind each one. onMeasure and onLayout then derive cell
 * size, columns and rows from that count.
 */
package com.aldalix.editor.custom.friend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片：1 张时较大（宽的 2/3 见方），4 张时 2 列，其余 3 列；最多 9 张。
 */
public class NineGridView extends ViewGroup {
    private static final int MAX = 9;
    /**
     * Reused across setAdapter calls, so a recycled row creates views only when it needs more than
     * before.
     */
    private final List<ImageView> imageViews = new ArrayList<>();
    private NineGridAdapter adapter;
    private NineGridItemClickListener clickListener;
    private int spacing;

    public interface NineGridItemClickListener {
        void onImageClick(NineGridView nineGridView, int position, View view);
    }

    /**
     * Supplies the images: how many, and fills one ImageView.
     */
    public abstract static class NineGridAdapter {
        public abstract int getCount();

        public abstract void bindImage(ImageView imageView, int position);

        public ImageView createImageView(Context context) {
            ImageView iv = new ImageView(context);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return iv;
        }
    }

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnImageClickListener(NineGridItemClickListener listener) {
        this.clickListener = listener;
    }

    public List<ImageView> getImageViews() {
        return imageViews;
    }

    public void setAdapter(NineGridAdapter adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : Math.min(MAX, adapter.getCount());
        while (imageViews.size() < count) {
            final ImageView iv = adapter.createImageView(getContext());
            // Captured at creation, so each pooled view always reports its own slot.
            final int index = imageViews.size();
            iv.setOnClickListener(v -> {
                if (clickListener != null) clickListener.onImageClick(NineGridView.this, index, v);
            });
            imageViews.add(iv);
        }
        removeAllViews();
        for (int i = 0; i < count; i++) {
            addView(imageViews.get(i));
            adapter.bindImage(imageViews.get(i), i);
        }
        // A null adapter or a zero count hides the whole grid.
        setVisibility(count == 0 ? GONE : VISIBLE);
        requestLayout();
    }

    private int columns() {
        int n = getChildCount();
        return n == 1 ? 1 : (n == 4 ? 2 : 3);
    }

    private int cellSize(int width) {
        int n = getChildCount();
        if (n == 1) return width * 2 / 3;
        // For every count above one, a cell is a third of the width less two spacings, so four
        // images form a 2x2 block at that size; at width 300 and spacing 12, cells are 92 and a
        // lone image is 200.
        return (width - 2 * spacing) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int n = getChildCount();
        if (n == 0) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
            return;
        }
        int cell = cellSize(width);
        // Ceiling division: five images in 3 columns give (5 + 2) / 3 = 2 rows, so the height is 2
        // * 92 + 12 plus padding.
        int rows = (n + columns() - 1) / columns();
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < n; i++) getChildAt(i).measure(spec, spec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                rows * cell + (rows - 1) * spacing + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int n = getChildCount();
        if (n == 0) return;
        // Uses the final width rather than the measure spec, with the same cell rule.
        int cell = cellSize(r - l - getPaddingLeft() - getPaddingRight());
        int cols = columns();
        for (int i = 0; i < n; i++) {
            // Column from the remainder, row from the quotient: index 4 of 5 sits at column 1, row
            // 1.
            int left = getPaddingLeft() + (i % cols) * (cell + spacing);
            int top = getPaddingTop() + (i / cols) * (cell + spacing);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
