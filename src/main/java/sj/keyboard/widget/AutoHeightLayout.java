package sj.keyboard.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 * Base of the editor keyboards: watches the window for the soft keyboard opening and closing and
 * keeps the keyboard's height, so a panel shown in its place can take the same height. The first
 * child (the keyboard bar) sits at the bottom, a second child (the screen's content) above it.
 */
public abstract class AutoHeightLayout extends RelativeLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final int ID_CHILD = View.generateViewId();

    protected Context context;
    protected int softKeyboardHeight;
    private boolean softKeyboardPop;
    private int screenBottom;
    private int lastHeight = -1;

    public AutoHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Until the keyboard has been seen, panels take 260dp.
        softKeyboardHeight = (int) (260 * context.getResources().getDisplayMetrics().density + 0.5f);
        // The constructor registers the listener so layouts are tracked even before attachment.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a re-attach from registering the listener twice.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        int childSum = getChildCount();
        // Checked before adding: a third child throws and is never added.
        if (childSum > 1) {
            throw new IllegalStateException("can host only two direct children");
        }
        super.addView(child, index, params);
        LayoutParams childParams = (LayoutParams) child.getLayoutParams();
        if (childSum == 0) {
            // The second child is placed above this one by id, so the first child must have one.
            if (child.getId() == View.NO_ID) {
                child.setId(ID_CHILD);
            }
            childParams.addRule(ALIGN_PARENT_BOTTOM);
        } else {
            childParams.addRule(ABOVE, getChildAt(0).getId());
        }
        child.setLayoutParams(childParams);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Subclasses get the 260dp default here, so a panel has a height before any keyboard has
        // been seen.
        onSoftKeyboardHeightChanged(softKeyboardHeight);
    }

    @Override
    public void onGlobalLayout() {
        // Keyboard tracking needs the activity's window; with any other context nothing is
        // detected.
        if (!(context instanceof Activity)) {
            return;
        }
        Rect r = new Rect();
        ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        // The first layout's visible bottom becomes the baseline for a closed keyboard.
        if (screenBottom == 0) {
            screenBottom = r.bottom;
        }
        // For example, a baseline of 1920 and a visible bottom of 1100 give an 820 px keyboard.
        int height = screenBottom - r.bottom;
        // The first layout only records a height, and an unchanged height fires nothing, so pop
        // and close are reported once per change.
        if (lastHeight != -1 && height != lastHeight) {
            if (height > 0) {
                softKeyboardPop = true;
                OnSoftPop(height);
            } else {
                softKeyboardPop = false;
                OnSoftClose();
            }
        }
        lastHeight = height;
    }

    public boolean isSoftKeyboardPop() {
        return softKeyboardPop;
    }

    /** The soft keyboard opened with the given height in px. */
    public void OnSoftPop(int px) {
        // The subclass is told only when the height really differs from the one it already has.
        if (px != softKeyboardHeight) {
            softKeyboardHeight = px;
            onSoftKeyboardHeightChanged(px);
        }
    }

    /** The soft keyboard closed. */
    public void OnSoftClose() {
    }

    public abstract void onSoftKeyboardHeightChanged(int px);
}
