package com.aldalix.editor.view.newread.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

/**
 * Turns a page of the reader. It holds two bitmaps: the page on show (current) and the page being
 * turned to (next, drawn by the page loader before the turn starts). A drag or a tap on the right
 * half turns forward, on the left half backward; a drag released in the opposite direction
 * cancels the turn. Subclasses draw the pages while the turn runs.
 */
public abstract class PageAnimation {

    /** Asked by the animation before and during a turn. */
    public interface PageAnimationListener {
        /** Moves the loader to the previous page (drawing it as the next bitmap); false if none. */
        boolean hasPrev();

        boolean hasPrevPageForDB();

        /** Moves the loader to the next page (drawing it as the next bitmap); false if none. */
        boolean hasNext();

        void animStart();

        void animEndStart(int time);

        /** The turn was cancelled: the loader goes back to the page it showed before. */
        void pageCancel();

        boolean isLoading();
    }

    /**
     * Length of the release animation in ms, also handed to animEndStart.
     */
    protected static final int DURATION = 400;

    protected final View view;
    protected final PageAnimationListener listener;
    protected final Scroller scroller;
    protected final int screenWidth;
    protected final int screenHeight;
    private final int touchSlop;

    protected Bitmap curBitmap;
    protected Bitmap nextBitmap;

    protected float startX;
    protected float touchX;
    protected boolean isNext;
    protected boolean isCancel;
    protected boolean isRunning;
    private boolean isMove;
    private boolean noPage;
    private float lastX;

    public PageAnimation(int width, int height, View view, PageAnimationListener listener) {
        this.screenWidth = width;
        this.screenHeight = height;
        this.view = view;
        this.listener = listener;
        this.scroller = new Scroller(view.getContext(), new DecelerateInterpolator());
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        // At least 1x1, since createBitmap throws on a zero size before the view is measured.
        // RGB_565 has no alpha and takes half the memory of ARGB_8888.
        curBitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.RGB_565);
        nextBitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.RGB_565);
    }

    /** The bitmap of the page on show. */
    public Bitmap getBgBitmap() {
        return curBitmap;
    }

    /** The bitmap the loader draws the page being turned to into. */
    public Bitmap getNextBitmap() {
        return nextBitmap;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public boolean onTouchEvent(MotionEvent event) {
        // While the loader is busy, touches are used up and ignored.
        if (listener.isLoading()) {
            return true;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch first finishes a running turn (swapping the bitmaps), so the next
                // turn starts from the page now on show.
                abortAnim();
                startX = x;
                touchX = x;
                lastX = x;
                isMove = false;
                noPage = false;
                isCancel = false;
                isRunning = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isMove) {
                    // Movement within the touch slop still counts as a tap.
                    isMove = Math.abs(x - startX) > touchSlop;
                    if (!isMove) {
                        return true;
                    }
                    // The first move decides the direction: dragging to the left turns forward.
                    isNext = x < startX;
                    // With no page in that direction, the rest of this gesture is ignored.
                    if (!turn()) {
                        noPage = true;
                        return true;
                    }
                }
                if (noPage) {
                    return true;
                }
                // Only the latest move counts: moving back even 1 px before lifting cancels the
                // turn; no movement keeps it.
                isCancel = isNext ? x > lastX : x < lastX;
                lastX = x;
                touchX = x;
                isRunning = true;
                view.invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!isMove) {
                    // A tap exactly at the middle (540 on 1080 px) turns forward.
                    isNext = x >= screenWidth / 2f;
                    isCancel = false;
                    if (!turn()) {
                        return true;
                    }
                } else if (noPage) {
                    return true;
                }
                // The loader goes back to its former page before the slide back; finishAnim then
                // keeps curBitmap as it is.
                if (isCancel) {
                    listener.pageCancel();
                }
                startAnim();
                view.invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    private boolean turn() {
        // animStart is told before every turn, before the loader moves to the page.
        listener.animStart();
        return isNext ? listener.hasNext() : listener.hasPrev();
    }

    /** Turns a whole page without a drag, as a tap would. */
    public boolean autoTurn(boolean next) {
        if (listener.isLoading()) {
            return false;
        }
        abortAnim();
        isNext = next;
        isCancel = false;
        // Starts at the edge the page would be pulled from; only touchX - startX matters for the
        // distance.
        startX = next ? screenWidth : 0;
        touchX = startX;
        if (!turn()) {
            return false;
        }
        startAnim();
        view.invalidate();
        return true;
    }

    /** Runs the release animation from the current touch position to its end. */
    public void startAnim() {
        isRunning = true;
        float offset = touchX - startX;
        // Scrolls the remaining distance: forward at offset -300 on 1080 px moves -780 more; a
        // cancelled turn moves +300 back to 0.
        float target = isCancel ? 0 : (isNext ? -screenWidth : screenWidth);
        scroller.startScroll((int) touchX, 0, (int) (target - offset), 0, DURATION);
        listener.animEndStart(DURATION);
    }

    /** Called from the view's computeScroll while the release animation runs. */
    public void scrollAnim() {
        if (!isRunning) {
            return;
        }
        // computeScrollOffset returns false once the scroll is done; the last frame (true, but
        // finished) also ends the turn.
        if (scroller.computeScrollOffset()) {
            touchX = scroller.getCurrX();
            view.postInvalidate();
            if (!scroller.isFinished()) {
                return;
            }
        }
        finishAnim();
    }

    /** Stops a running animation at its end. */
    public void abortAnim() {
        if (isRunning) {
            scroller.abortAnimation();
            finishAnim();
        }
    }

    private void finishAnim() {
        isRunning = false;
        // Only a completed turn swaps the bitmaps; a cancelled one keeps the old page on show.
        if (!isCancel) {
            // The page turned to is now the page on show.
            Bitmap temp = curBitmap;
            curBitmap = nextBitmap;
            nextBitmap = temp;
        }
        isCancel = false;
        view.postInvalidate();
    }

    public void draw(Canvas canvas) {
        if (isRunning) {
            drawMove(canvas, touchX - startX);
        } else {
            canvas.drawBitmap(curBitmap, 0, 0, null);
        }
    }

    /**
     * Draws the pages while the turn runs. offset is how far the finger (or the animation) has
     * moved from the start: negative when turning forward.
     */
    protected abstract void drawMove(Canvas canvas, float offset);
}
