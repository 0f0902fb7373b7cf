/*
 * Lays out tag views in rows from left to right, wrapping to a new row when the next child would
 * pass the available width, with an 8dp gap between children and between rows. setAdapter builds
 * the children from a BaseListAdapter and binds per-position click and long-click listeners to
 * them. Those listeners and setSelectedView share the selection state kept in selectedView and
 * selectedViews. onMeasure and onLayout repeat the same wrapping test, so layout follows the rows
 * that measuring counted.
 */
package com.aldalix.editor.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签：子视图从左到右排，排不下就换行。点按选中（单选或多选，见 ItemClickListener）。
 */
public class AutoFlowLayout extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public interface OnLongItemClickListener {
        void onLongItemClick(int position, View view);
    }

    /**
     * Chooses which selection state is read: selectedViews when true, selectedView when false.
     */
    boolean multiSelect;
    final List<View> selectedViews = new ArrayList<>();
    View selectedView;
    OnItemClickListener onItemClickListener;
    OnLongItemClickListener onLongItemClickListener;
    private final List<View> allViews = new ArrayList<>();
    /**
     * Gap in pixels between neighbouring children and between rows, taken from 8dp at the screen
     * density; for example, density 2.0 gives 16px.
     */
    private int spacing;

    public AutoFlowLayout(Context context) {
        this(context, null);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnLongItemClickListener(OnLongItemClickListener listener) {
        onLongItemClickListener = listener;
    }

    public void setMultiChecked(boolean multi) {
        multiSelect = multi;
    }

    public void setAdapter(BaseListAdapter<?> adapter) {
        // Old children and the old selection are cleared first, so calling setAdapter again
        // replaces the tags instead of appending to them.
        clearViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i);
            // Both listeners are built with position i, so each one reports the index of its own
            // view.
            view.setOnClickListener(new ItemClickListener(this, i));
            view.setOnLongClickListener(new ItemLongClickListener(this, i));
            allViews.add(view);
            addView(view);
        }
    }

    /**
     * Resets the children, allViews and both selection states together, so none of them keeps
     * views that are no longer shown.
     */
    public void clearViews() {
        removeAllViews();
        allViews.clear();
        selectedViews.clear();
        selectedView = null;
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller alter this layout's
     * own record of its children.
     */
    public List<View> getAllView() {
        return allViews;
    }

    /**
     * Marks a view as selected (added to the selection in multi-select mode).
     */
    public void setSelectedView(View view) {
        // In multi-select mode a view is added only once, and earlier selections keep their
        // selected state; selectedView is updated in both modes.
        if (multiSelect) {
            if (!selectedViews.contains(view)) selectedViews.add(view);
        } else if (selectedView != null && selectedView != view) {
            selectedView.setSelected(false);
        }
        view.setSelected(true);
        selectedView = view;
    }

    /**
     * The selected views, in the order they were selected.
     */
    public List<View> getCheckedViews() {
        // Returns a copy, so callers may change the list without touching the selection.
        if (multiSelect) return new ArrayList<>(selectedViews);
        List<View> one = new ArrayList<>();
        if (selectedView != null) one.add(selectedView);
        return one;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width left for children after horizontal padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, lineH = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // Wraps only when the row already has a child. A child wider than maxWidth therefore
            // still gets a row of its own. With maxWidth 300, spacing 16 and three 120px children,
            // x runs 136 then 272; the third child needs 392, so it starts row two.
            if (x > 0 && x + w > maxWidth) {
                height += lineH + spacing;
                x = 0;
                lineH = 0;
            }
            // x carries a trailing gap after each child, so widest subtracts it to measure the
            // row's real extent.
            x += w + spacing;
            widest = Math.max(widest, x - spacing);
            lineH = Math.max(lineH, h);
        }
        // Adds the last row, which the loop never closes, plus the vertical padding.
        height += lineH + getPaddingTop() + getPaddingBottom();
        // An EXACTLY width is used as given; otherwise the width is the widest row plus the
        // horizontal padding. The height goes through resolveSize.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec) : widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Width for rows here comes from the laid-out bounds rather than from the measure spec.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = getPaddingTop(), lineH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // Same wrap test as in onMeasure, so rows break where measuring counted them.
            if (x > 0 && x + w > maxWidth) {
                y += lineH + spacing;
                x = 0;
                lineH = 0;
            }
            // Each child is aligned to the top of its row; a shorter child is not centred against
            // a taller one.
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + h);
            x += w + spacing;
            lineH = Math.max(lineH, h);
        }
    }
}
