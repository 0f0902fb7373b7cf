/*
 * Lets a ListView sit inside a scrolling parent by measuring its height as if unbounded, so every
 * row is laid out and the list shows at full height instead of scrolling itself.
 */
package com.aldalix.editor.custom.newsdetails;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 继承自ListView，重写onMeasure测量方法，使之能嵌套在scrollview中显示
 */
public class ExpandListview extends ListView {
    public ExpandListview(Context context) {
        super(context);
    }

    public ExpandListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandListview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try{
            // The size is shifted right by 2 because a MeasureSpec keeps its mode in the top two
            // bits. If measuring fails, the exception is logged and the parent's original height
            // spec is used instead.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        } catch (Exception e){
            e.printStackTrace();
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
