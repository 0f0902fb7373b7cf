/*
 * ViewPager whose swipe paging can be turned off with setScrollble. The scrollable flag, which
 * starts as true, is checked on every touch: when it is false, the pager neither intercepts nor
 * pages but still consumes touches that reach it.
 */
package com.aldalix.editor.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPagerSlide extends ViewPager
{
    private boolean scrollable = true;

    public ViewPagerSlide(Context context)
    {
        super(context);
    }

    public ViewPagerSlide(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public boolean isScrollble()
    {
        return scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        if (!scrollable)
        {
            // Not intercepting lets child views receive the touch stream instead of the pager.
            return false;
        }
        else
        {
            return super.onInterceptTouchEvent(ev);
        }
    }



    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        if (!scrollable)
        {
            // Returning true consumes the event without passing it to ViewPager, so no swipe moves
            // the page.
            return true;
        }
        else
        {
            return super.onTouchEvent(ev);
        }
    }

    /**
     * Takes effect on the next touch event; it does not change the current page.
     */
    public void setScrollble(boolean scrollable)
    {
        this.scrollable = scrollable;
    }
}
