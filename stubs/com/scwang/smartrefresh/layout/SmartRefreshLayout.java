// Stands in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh, not in a registry): a layout around one
// content view; pulling the content down past the header height and letting go starts a refresh (the
// OnRefreshListener is called) until finishRefresh().
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.coordinator.CoordinatorHelper;
import com.scwang.smartrefresh.layout.listener.CoordinatorListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    private final int headerHeight;
    private final int maxDragHeight;

    private View content;
    private RefreshHeader header;
    private OnRefreshListener refreshListener;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    /** Set by the coordinator helper: refresh only while an app bar is expanded. */
    private boolean coordinatorRefresh = true;

    /** Current pull offset of the header. */
    private int spinner;
    private float downX;
    private float downY;
    private boolean dragging;
    private ValueAnimator animator;

    private final RefreshKernel kernel = new RefreshKernel() {
        @NonNull
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }
    };

    /**
     * There is no single-argument constructor here, unlike the library, which also offers
     * SmartRefreshLayout(Context), so this stub can only be inflated or built with an
     * AttributeSet.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The library's XML attributes, such as srlEnableRefresh, are not read from attrs here; the
     * header height and drag limit are fixed values instead.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = (int) (100 * density);
        maxDragHeight = headerHeight * 2;
        setClipToPadding(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (header == null || child != header.getView()) {
                content = child;
                break;
            }
        }
        if (content != null) {
            CoordinatorHelper.checkCoordinatorLayout(content, kernel, new CoordinatorListener() {
                @Override
                public void onCoordinatorUpdate(boolean enableRefresh, boolean enableLoadMore) {
                    // enableLoadMore is dropped because this stub has no load more at all, while
                    // the library supports it and uses this flag from the coordinator helper.
                    coordinatorRefresh = enableRefresh;
                }
            });
        }
    }

    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader newHeader) {
        if (header != null) {
            removeView(header.getView());
        }
        header = newHeader;
        // Added last so that it is drawn over the content.
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        // Only the view flag is set; this stub implements no nested scrolling callbacks, so the
        // flag does not change how the pull works, unlike the library, which takes part in nested
        // scrolling.
        setNestedScrollingEnabled(enabled);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            int hold = header != null ? header.onFinish(this, true) : 0;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    animateSpinner(0);
                }
            }, hold);
        }
        return this;
    }

    @NonNull
    public RefreshState getState() {
        return state;
    }

    private void setState(RefreshState newState) {
        state = newState;
    }

    // ---- layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (header != null && child == header.getView()) {
                child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
            } else {
                LayoutParams lp = child.getLayoutParams();
                int hSpec = lp != null && lp.height >= 0
                        ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                        ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        : MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY);
                child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), hSpec);
                contentHeight = Math.max(contentHeight, child.getMeasuredHeight());
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = contentHeight + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (header != null && child == header.getView()) {
                // The header sits above the top edge and is moved in by the pull offset.
                child.layout(left, top - headerHeight, left + child.getMeasuredWidth(), top);
                child.setTranslationY(Math.max(0, spinner));
            } else {
                if (content == null) {
                    // Content added in code, after inflation.
                    content = child;
                }
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                child.setTranslationY(Math.min(0, spinner));
            }
        }
    }

    private void moveSpinner(int offset) {
        spinner = offset;
        if (header != null) {
            header.getView().setTranslationY(Math.max(0, offset));
            header.onMoving(dragging, Math.max(0, offset) / (float) headerHeight, Math.max(0, offset),
                    headerHeight, maxDragHeight);
        }
        if (content != null) {
            content.setTranslationY(Math.min(0, offset));
        }
    }

    private void animateSpinner(final int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(spinner, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                moveSpinner(target);
                if (target == 0 && state != RefreshState.Refreshing) {
                    setState(RefreshState.None);
                }
            }
        });
        animator.start();
    }

    // ---- touch ----

    private boolean canPullDown() {
        // Without an OnRefreshListener no pull starts here, unlike the library, which still
        // refreshes and finishes on its own after a delay.
        return enableRefresh && coordinatorRefresh && refreshListener != null && state == RefreshState.None
                && content != null && !canScroll(content, downX, downY, -1);
    }

    /** Whether the view, or the child under the touch point, can still scroll in the direction. */
    private static boolean canScroll(View view, float x, float y, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) {
                    continue;
                }
                float cx = x + group.getScrollX() - child.getLeft();
                float cy = y + group.getScrollY() - child.getTop();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    return canScroll(child, cx, cy, direction);
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX() - getPaddingLeft();
                downY = ev.getY() - getPaddingTop();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - getPaddingTop() - downY;
                float dx = ev.getX() - getPaddingLeft() - downX;
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)
                        && dy > 0 && canPullDown()) {
                    dragging = true;
                    downY += dy > 0 ? touchSlop : -touchSlop;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return ev.getActionMasked() == MotionEvent.ACTION_DOWN && canPullDown();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                float dy = (ev.getY() - getPaddingTop() - downY) * DRAG_RATE;
                // The pull follows the finger linearly at DRAG_RATE and stops hard at
                // maxDragHeight, whereas the library damps the pull more and more past the header
                // height.
                int offset = (int) Math.max(0, Math.min(maxDragHeight, dy));
                if (offset > 0) {
                    setState(offset >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                }
                moveSpinner(offset);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefresh();
                } else {
                    setState(spinner > 0 ? RefreshState.PullDownCanceled : RefreshState.None);
                    animateSpinner(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight);
        if (header != null) {
            header.onStartAnimator(this, headerHeight, maxDragHeight);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }
}
