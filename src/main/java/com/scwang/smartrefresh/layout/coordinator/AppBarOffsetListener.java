/*
 * Turns each AppBarLayout offset change into expanded and collapsed flags for a
 * CoordinatorListener.
 */
package com.scwang.smartrefresh.layout.coordinator;

import android.support.design.widget.AppBarLayout;

import com.scwang.smartrefresh.layout.listener.CoordinatorListener;

/**
 * vertical更新监听器
 */
final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final CoordinatorListener coordinatorListener;

    AppBarOffsetListener(CoordinatorListener listener) {
        this.coordinatorListener = listener;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        boolean isAppbarExpand = verticalOffset >= 0;
        // verticalOffset is 0 when fully expanded and falls to minus the scroll range when
        // collapsed; with range 300, offset -300 gives closed true.
        boolean isAppbarClosed = appBarLayout.getTotalScrollRange() + verticalOffset <= 0;
        coordinatorListener.onCoordinatorUpdate(isAppbarExpand, isAppbarClosed);
    }
}
