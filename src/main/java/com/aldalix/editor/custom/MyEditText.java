/*
 * An EditText that scrolls its own text inside a scrolling parent and hands the gesture back once
 * the text reaches its top or bottom. While touching, it asks the parent not to intercept. When
 * the scroll position reaches 0 or the measured range, it releases the parent and sets blockTouch,
 * which turns the rest of that gesture into cancel events until the next finger down.
 */
package com.aldalix.editor.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class MyEditText extends EditText{
    private boolean blockTouch = false;
    public MyEditText(Context context) {
        super(context);
        init();
    }

    private void init() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each new gesture starts unblocked.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            blockTouch = false;
        }
        if(blockTouch){
            ev.setAction(MotionEvent.ACTION_CANCEL);//将事件改为取消
        }
        return super.dispatchTouchEvent(ev);
    }
    private int scrollRange;
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example for the range below: a text layout 800px tall with 20px top and bottom padding
        // in a view 500px high gives 800 + 20 + 20 - 500 = 340.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //文本内容高度超出控件高度的部分即为可滚动范围
        scrollRange=getLayout().getHeight()+getTotalPaddingTop()+getTotalPaddingBottom()
                -getHeight();
    }

    @Override
    protected void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);
        if(vert==scrollRange || vert == 0){//触底或触顶，让父布局重新获取事件
            getParent().requestDisallowInterceptTouchEvent(false);
            blockTouch = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean rst= super.onTouchEvent(event);
        if(!blockTouch) {
            // While unblocked, each touch event keeps the parent from intercepting so the text can
            // scroll; once blocked, the parent is free to take over.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return rst;
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


}
