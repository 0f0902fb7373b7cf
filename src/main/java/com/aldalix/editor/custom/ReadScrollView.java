/*
 * A ScrollView for a reading screen that turns touches into listener callbacks. On finger down the
 * listener decides, through onTouch, whether the rest of the gesture is handled. A drag past the
 * system touch slop reports onTouchMove, and a release without such a drag reports center as a
 * tap. Each release posts a short delayed message to a handler, which the next finger down
 * cancels. Scroll offsets are forwarded on every change.
 */
package com.aldalix.editor.custom;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class ReadScrollView extends ScrollView {

    public interface ReadScrollListener {
        void onScroll(int y);

        void onTouchUp();

        void onTouchMove();

        void center();

        boolean onTouch();
    }

    public ReadScrollListener listener;

    public ReadScrollView(Context context) {
        super(context);
    }

    public ReadScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReadScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (listener != null) {
            listener.onScroll(y);
        }
    }

    int scrollOffset = 0;
    /**
     * Message code used both to post and to cancel the delayed release message.
     */
    int messageWhat = -9983761;
    Handler holdHandler = new ReadScrollHandler(this);
    private boolean touchEnabled = true;

    private boolean movedBeyondSlop = false;
    private int downX = 0;
    private int downY = 0;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When the last finger down disabled touch, all other events of that gesture are consumed
        // without scrolling or callbacks; the next down asks the listener again.
        if (!touchEnabled) {
            if (ev.getAction() != MotionEvent.ACTION_DOWN) {
                return true;
            }
        }
        int touchX = (int) ev.getX();
        int touchY = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:// 手指按下了
                if (listener != null) {
                    // With no listener, touchEnabled keeps its previous value.
                    touchEnabled = listener.onTouch();
                }
                downX = touchX;
                downY = touchY;
                movedBeyondSlop = false;
                if (holdHandler != null) {
                    holdHandler.removeMessages(messageWhat);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!movedBeyondSlop) {
                    // Example: with a slop of 24px, a move from (100,100) to (110,130) gives dy 30
                    // > 24, so the gesture counts as a drag from then on.
                    movedBeyondSlop = Math.abs(downX - ev.getX()) > slop || Math.abs(downY - ev.getY()) > slop;
                }
                if (listener != null) {
                    if (movedBeyondSlop) {
                        listener.onTouchMove();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                holdHandler.sendMessageDelayed(holdHandler.obtainMessage(messageWhat), 50);
                if (!movedBeyondSlop) {
                    if (listener != null) {
                        listener.center();
                    }
                }
        }
        return super.onTouchEvent(ev);
    }

    public void setOnScrollListener(ReadScrollListener listener) {
        this.listener = listener;
    }

    public void setScrollListener(ReadScrollListener listener) {
        this.listener = listener;
    }
}
