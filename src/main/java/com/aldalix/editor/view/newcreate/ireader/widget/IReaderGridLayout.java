/*
 * Lays children out in a grid of equal cells, rows by columns, with spacing pixels between cells;
 * the counts and the spacing come from XML attributes. onMeasure splits the space left after
 * padding and gaps evenly and measures each child EXACTLY at one cell's size. onLayout then places
 * child i at column i % columns and row i / columns, stepping by the measured child size plus
 * spacing. getChangeInfo and getSecondItemChangeInfo use the same cell arithmetic to report where
 * the first two cells of the top row sit.
 */
package com.aldalix.editor.view.newcreate.ireader.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.aldalix.editor.R;

public class IReaderGridLayout extends ViewGroup {

    private int rows; //行数
    private int columns; //列数
    private int spacing; //view之间的间距

    public IReaderGridLayout (Context context) {
        this (context, null);
    }

    public IReaderGridLayout (Context context, AttributeSet attrs) {
        this (context, attrs, 0);
    }

    public IReaderGridLayout (Context context, AttributeSet attrs, int defStyleAttr) {
        super (context, attrs, defStyleAttr);
        // Attributes are read by index into the IReaderGridLayout styleable: index 2 gives rows
        // and index 0 gives columns, both defaulting to 2, and index 1 gives spacing in pixels,
        // defaulting to 0. Every division and modulo below assumes rows and columns are at least
        // 1, and a value of 0 throws ArithmeticException.
        TypedArray typedArray = context.obtainStyledAttributes (attrs, R.styleable.IReaderGridLayout, defStyleAttr, 0);
        rows = typedArray.getInt (2, 2);
        columns = typedArray.getInt (0, 2);
        spacing = typedArray.getDimensionPixelSize (1, 0);
        typedArray.recycle ();
    }

    /**
     * Bounds of cell 0: its top-left is the padding corner and its size is one cell. Example:
     * width 300, padding 10 on each side, 2 columns and spacing 20 give (300 - 20 - 20) / 2 = 130
     * pixels wide. Integer division drops any remainder. This uses getWidth and getHeight, so it
     * only holds after a layout pass, and before that the sizes come out zero or negative.
     */
    com.anarchy.classify.simple.ChangeInfo getChangeInfo() {
        com.anarchy.classify.simple.ChangeInfo changeInfo = new com.anarchy.classify.simple.ChangeInfo();
        changeInfo.left = getPaddingLeft ();
        changeInfo.top = getPaddingTop ();
        changeInfo.itemWidth = (getWidth () - getPaddingLeft () - getPaddingRight () - (columns - 1) * spacing) / columns;
        changeInfo.itemHeight = (getHeight () - getPaddingTop () - getPaddingBottom () - (rows - 1) * spacing) / rows;
        return changeInfo;
    }

    /**
     * Same cell size as getChangeInfo, shifted right by one cell plus one gap to the second cell
     * of the top row; with the numbers above, left = 10 + 130 + 20 = 160.
     */
    com.anarchy.classify.simple.ChangeInfo getSecondItemChangeInfo() {
        com.anarchy.classify.simple.ChangeInfo changeInfo = new com.anarchy.classify.simple.ChangeInfo();
        changeInfo.itemWidth = (getWidth () - getPaddingLeft () - getPaddingRight () - (columns - 1) * spacing) / columns;
        changeInfo.itemHeight = (getHeight () - getPaddingTop () - getPaddingBottom () - (rows - 1) * spacing) / rows;
        changeInfo.left = getPaddingLeft () + changeInfo.itemWidth + spacing;
        changeInfo.top = getPaddingTop ();
        return changeInfo;
    }

    @Override
    protected void onLayout (boolean changed, int l, int t, int r, int b) {
        //ViewGroup的布局需要放置自身的子元素
        //循环子元素的布局
        for (int i = 0; i < getChildCount (); i++) {
            View chileView = getChildAt (i);
            //子元素的左边距 = paddingLeft+列数(列数是i和列数的函数 )*(子元素宽+子元素间的间距)
            int left = getPaddingLeft () + (i % columns) * (chileView.getMeasuredWidth () + spacing);
            //子元素的上边距 = paddingTop+行数(行数是i和列数的函数)*(子元素高+子元素间的间距)
            int top = getPaddingTop () + (i / columns) * (chileView.getMeasuredHeight () + spacing);
            // Every child was measured EXACTLY at the cell size, so each column step equals cell
            // width plus spacing. Children past rows * columns continue in rows below the measured
            // height.
            chileView.layout (left, top, left + chileView.getMeasuredWidth (), top + chileView.getMeasuredHeight ());
        }
    }

    @Override
    protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {
        //需要测量自身的长和宽以及自身子元素
        int widthSize = MeasureSpec.getSize (widthMeasureSpec);
        int widthMode = MeasureSpec.getMode (widthMeasureSpec);
        int heightSize = MeasureSpec.getSize (heightMeasureSpec);
        int heightMode = MeasureSpec.getMode (heightMeasureSpec);

        // AT_MOST in either direction falls back to the default measuring for the grid's own size;
        // children are then given cell sizes computed from that measured size.
        if (widthMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.AT_MOST) {
            // The default View measuring gives each side its spec size under AT_MOST or EXACTLY
            // and its suggested minimum under UNSPECIFIED, and the cell sizes below are derived
            // from that result.
            super.onMeasure (widthMeasureSpec,heightMeasureSpec);
            int childWidth = (getMeasuredWidth () - getPaddingLeft () - getPaddingRight () - (columns - 1) * spacing) / columns;
            int childHeight = (getMeasuredHeight () - getPaddingTop () - getPaddingBottom () - (rows - 1) * spacing) / rows;
            for (int i = 0; i < getChildCount (); i++) {
                getChildAt (i).measure (MeasureSpec.makeMeasureSpec (childWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec (childHeight, MeasureSpec.EXACTLY));
            }
        } else {
            // 第一步，首先计算子元素宽高
            int childWidth = (widthSize - getPaddingLeft () - getPaddingRight () - (columns - 1) * spacing) / columns;
            int childHeight = (heightSize - getPaddingTop () - getPaddingBottom () - (rows - 1) * spacing) / rows;

            for (int i = 0; i < getChildCount (); i++) {
                View childView = getChildAt (i);
                //创建子元素的SpecMode，最重要的就是提供父容器父元素限制的宽高
                int childWidthSpecMode = MeasureSpec.makeMeasureSpec (childWidth, MeasureSpec.EXACTLY);
                int childHeightSpecMode = MeasureSpec.makeMeasureSpec (childHeight, MeasureSpec.EXACTLY);
                //测量子元素
                childView.measure (childWidthSpecMode, childHeightSpecMode);
            }
            //测量自身
            setMeasuredDimension (widthSize, heightSize);
        }
    }
}
