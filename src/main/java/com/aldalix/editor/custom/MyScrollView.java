/*
 * A ScrollView that reports scroll and touch progress to one optional ScrollEventListener. Scroll
 * offsets are forwarded on every change. During a drag, onMove fires on every move event, while
 * onTouchSliding fires only on the first move after a finger down or up. onUp fires on release.
 */
package com.aldalix.editor.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    public interface ScrollEventListener {
        void onUp();

        void onMove();

        void onScroll(int y, int oldY);

        void onTouchSliding();
    }

    private ScrollEventListener listener;
    /**
     * Stays true until the first move of the current gesture, and is reset on down and up so
     * onTouchSliding fires once per drag.
     */
    boolean pendingSlide = true;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (listener != null) {
            listener.onScroll(y, oldY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (listener != null) {
                    listener.onMove();
                }
                if (pendingSlide) {
                    pendingSlide = false;
                    if (listener != null) {
                        listener.onTouchSliding();
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                pendingSlide = true;
                break;
            case MotionEvent.ACTION_UP:
                pendingSlide = true;
                if (listener != null) {
                    listener.onUp();
                }
                break;
        }
        // Events always go on to ScrollView, so the listener only observes and never stops the
        // scrolling.
        return super.onTouchEvent(ev);
    }

    public void setOnScrollListener(ScrollEventListener listener) {
        this.listener = listener;
    }
}
