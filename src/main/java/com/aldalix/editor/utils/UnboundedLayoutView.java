/*
 * Smooth scroller that, on both axes, aligns the target view's start edge with the parent's start,
 * since -1 is LinearSmoothScroller.SNAP_TO_START.
 */
package com.aldalix.editor.utils;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;

public class UnboundedLayoutView extends LinearSmoothScroller {
    public UnboundedLayoutView(Context context) {
        super(context);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return -1;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return -1;
    }
}
