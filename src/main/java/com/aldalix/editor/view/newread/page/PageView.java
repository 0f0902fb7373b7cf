/*
 * Shows a book page and turns pages through a PageAnimation picked by pageMode, forwarding
 * drawing, scrolling and touches to it. Both the animation and the PageLoader need a non-zero
 * size. onSizeChanged stores the size, rebuilds the animation and lays out the loader, so a loader
 * created earlier waits until then. The package-private page methods ask the loader to move,
 * cancel or draw into the animation's bitmaps. animListener is the single callback handed to every
 * animation this view builds.
 */
package com.aldalix.editor.view.newread.page;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.view.newread.animation.CoverPageAnim;
import com.aldalix.editor.view.newread.animation.NonePageAnim;
import com.aldalix.editor.view.newread.animation.PageAnimation;
import com.aldalix.editor.view.newread.animation.SimulationPageAnim;
import com.aldalix.editor.view.newread.animation.SlidePageAnim;

import java.util.Timer;

/**
 * The reader's page: shows the page the PageLoader draws and turns pages with the animation of
 * the chosen PageMode. A tap in the middle third opens the menu (TouchListener.center).
 */
public class PageView extends View {

    /** Told about touches: onTouch may swallow one; center is a tap in the middle. */
    public interface TouchListener {
        boolean onTouch();

        void center();

        void prePage();

        void nextPage();

        void cancel();
    }

    /**
     * Null until getPageLoader runs, and every page method checks for that first.
     */
    PageLoader pageLoader;
    PageMode pageMode = PageMode.SIMULATION;
    Timer animTimer;

    /**
     * Null until the view has a non-zero size; while it is null, drawing, scrolling and touches do
     * nothing.
     */
    private PageAnimation animation;
    /**
     * Made once and handed to every animation setPageMode builds, so switching the mode keeps the
     * same callback.
     */
    private final PageAnimation.PageAnimationListener animListener = new AnimListener(this);
    private TouchListener touchListener;
    private int viewWidth;
    private int viewHeight;
    private float downX;
    private float downY;
    /**
     * Becomes true once the finger has travelled past the slop on either axis, and stays true
     * until the next DOWN. This way a lift after a drag is never taken for a centre tap.
     */
    private boolean isMove;
    private boolean prepared;
    /**
     * The middle third on both axes, null before the first size change; a 1080x1920 view gives x
     * 360..720 and y 640..1280.
     */
    private RectF centerRect;

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Creates (once) the loader that lays out and draws the book's pages. */
    public PageLoader getPageLoader(BookshelfBean book) {
        if (pageLoader == null) {
            pageLoader = new PageLoader(this, book);
            // The size is already known when onSizeChanged ran before the loader existed, so the
            // loader is laid out now; otherwise onSizeChanged does it later.
            if (viewWidth != 0 || viewHeight != 0) {
                pageLoader.prepareDisplay(viewWidth, viewHeight);
            }
        }
        return pageLoader;
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public boolean isPrepare() {
        return prepared;
    }

    void setPageMode(PageMode mode) {
        // The mode is stored even when the size is still zero, so onSizeChanged can build the
        // matching animation later.
        pageMode = mode == null ? PageMode.SIMULATION : mode;
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }
        switch (pageMode) {
            case SIMULATION:
                animation = new SimulationPageAnim(viewWidth, viewHeight, this, animListener);
                break;
            case COVER:
                animation = new CoverPageAnim(viewWidth, viewHeight, this, animListener);
                break;
            case NONE:
                animation = new NonePageAnim(viewWidth, viewHeight, this, animListener);
                break;
            // SLIDE and any other constant fall back to the slide animation.
            default:
                animation = new SlidePageAnim(viewWidth, viewHeight, this, animListener);
                break;
        }
        // The new animation starts with empty bitmaps, so the current page is drawn again when the
        // loader has one.
        if (pageLoader != null && pageLoader.getmCurPage() != null) {
            drawCurPage();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // The size is stored before setPageMode, which returns early while either side is zero.
        prepared = w > 0 && h > 0;
        centerRect = new RectF(w / 3f, h / 3f, w * 2 / 3f, h * 2 / 3f);
        setPageMode(pageMode);
        if (pageLoader != null) {
            pageLoader.prepareDisplay(w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animation != null) {
            animation.draw(canvas);
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (animation != null) {
            animation.scrollAnim();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Returning true even here keeps the gesture delivered to this view while it is not ready.
        if (!prepared || animation == null) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                isMove = false;
                // Returning false on DOWN turns the gesture down, so by Android's event rules none
                // of its later events arrive here.
                if (touchListener != null && !touchListener.onTouch()) {
                    return false;
                }
                animation.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // The slop is 8 raw pixels, not scaled by density; moving from (100,100) to
                // (105,109) gives dy 9 > 8, so the gesture counts as a drag.
                int slop = 8;
                if (!isMove) {
                    isMove = Math.abs(downX - x) > slop || Math.abs(downY - y) > slop;
                }
                if (isMove) {
                    animation.onTouchEvent(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A still tap in the centre goes only to center(); the animation got the DOWN but
                // never sees this UP.
                if (!isMove && centerRect != null && centerRect.contains(x, y)) {
                    if (touchListener != null) {
                        touchListener.center();
                    }
                    return true;
                }
                animation.onTouchEvent(event);
                break;
            default:
                // Other actions, such as ACTION_CANCEL, go straight to the animation.
                animation.onTouchEvent(event);
                break;
        }
        return true;
    }

    /** Turns to the previous page as a tap on the left would; false at the book's start. */
    boolean autoPrevPage() {
        return animation != null && animation.autoTurn(false);
    }

    /** Turns to the next page as a tap on the right would; false at the book's end. */
    boolean autoNextPage() {
        return animation != null && animation.autoTurn(true);
    }

    boolean hasPrevPage() {
        // The listener is told before the loader is asked, whether or not a previous page exists;
        // without a loader the result is false.
        if (touchListener != null) {
            touchListener.prePage();
        }
        return pageLoader != null && pageLoader.prev();
    }

    boolean hasNextPage() {
        if (touchListener != null) {
            touchListener.nextPage();
        }
        return pageLoader != null && pageLoader.next();
    }

    void cancelPage() {
        if (pageLoader != null) {
            pageLoader.pageCancel();
        }
        if (touchListener != null) {
            touchListener.cancel();
        }
    }

    boolean isLoadingPage() {
        // No loader counts as loading, as does any status other than STATUS_FINISH.
        return pageLoader == null || pageLoader.getPageStatus() != PageLoader.STATUS_FINISH;
    }

    /** Draws the loader's current page as the page being turned to. */
    void drawNextPage() {
        if (animation != null && pageLoader != null) {
            pageLoader.drawPage(animation.getNextBitmap());
        }
    }

    /** Redraws the page on show (after a layout, style or chapter change). */
    void drawCurPage() {
        if (animation == null || pageLoader == null) {
            return;
        }
        // Any running turn is stopped first, then the current page is drawn into the background
        // bitmap. postInvalidate also works off the UI thread.
        animation.abortAnim();
        pageLoader.drawPage(animation.getBgBitmap());
        postInvalidate();
    }
}
