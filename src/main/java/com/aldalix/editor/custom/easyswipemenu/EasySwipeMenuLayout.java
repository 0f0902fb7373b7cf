/*
 * A row that slides its content left to reveal a menu by scrolling itself horizontally. onLayout
 * lays the content across the full width and places the menu children to its right, off-screen, so
 * getScrollX from 0 to the menu width is how much menu shows. onInterceptTouchEvent and
 * onTouchEvent share downX, lastX and dragging. On release the row animates open or shut through
 * the Scroller and computeScroll. The static openLayout and stateCache are shared by every row,
 * which lets a touch on one row close another.
 */
package com.aldalix.editor.custom.easyswipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 左滑露出菜单的列表行。第一个子视图是内容（占满宽度），第二个是右侧菜单。
 * 同一时间只开一个：打开新的一行时关闭上一行。菜单打开时点内容区只关闭菜单。
 */
public class EasySwipeMenuLayout extends ViewGroup {
    /**
     * Static, so it holds the last state across all rows; open, resetStatus and detach set it.
     */
    private static State stateCache = State.CLOSE;
    private static EasySwipeMenuLayout openLayout;

    private final Scroller scroller;
    private final int touchSlop;
    private float downX, downY, lastX;
    private boolean dragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static State getStateCache() {
        return stateCache;
    }

    private int menuWidth() {
        View menu = getChildCount() > 1 ? getChildAt(1) : null;
        // Only the second child counts; a missing or GONE menu gives 0, which keeps the row from
        // scrolling.
        return menu == null || menu.getVisibility() == GONE ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            content.layout(0, 0, width, content.getMeasuredHeight());
        }
        int left = width;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    private boolean isOpen() {
        return getScrollX() > 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // A touch on any other row first closes the one left open.
                if (openLayout != null && openLayout != this) {
                    openLayout.resetStatus();
                }
                // an open menu: a tap on the content closes it and goes no further
                if (isOpen() && ev.getX() < getWidth() - getScrollX()) {
                    // Visible content spans 0 to width minus scroll: at width 1080 and scroll 240,
                    // x below 840 is taken here and the following up closes the menu in
                    // onTouchEvent, while x 900 lies on the menu and reaches it.
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX, dy = ev.getY() - downY;
                // A horizontal move past touch slop that outweighs the vertical one becomes a
                // drag, and the parent is told not to take the rest of the gesture.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE: {
                float x = ev.getX();
                // Moving the finger left raises the scroll: scroll 0, lastX 500 and x 460 give
                // target 40, clamped to 0..menu width. lastX starts at downX, so the first step
                // after a slop-crossing intercept includes the slop distance.
                int target = (int) (getScrollX() + (lastX - x));
                scrollTo(Math.max(0, Math.min(menuWidth(), target)), 0);
                lastX = x;
                dragging = true;
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Snaps to the nearer end: with a 240 px menu, scroll 130 is past 120 and
                    // opens, while 120 or less closes; a release without dragging always closes.
                    if (getScrollX() > menuWidth() / 2) {
                        open();
                    } else {
                        resetStatus();
                    }
                } else {
                    resetStatus();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void open() {
        // Animates the remaining distance to the full menu width over 200 ms; computeScroll
        // applies each step.
        scroller.startScroll(getScrollX(), 0, menuWidth() - getScrollX(), 0, 200);
        openLayout = this;
        stateCache = State.RIGHTOPEN;
        invalidate();
    }

    /**
     * Closes the menu (animated).
     */
    public void resetStatus() {
        if (openLayout == this) {
            openLayout = null;
        }
        stateCache = State.CLOSE;
        if (getScrollX() != 0) {
            scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 200);
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the static reference to a detached row and resets its scroll at once, so a reused
        // row comes back shut.
        if (openLayout == this) {
            openLayout = null;
            stateCache = State.CLOSE;
        }
        scroller.abortAnimation();
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
