/*
 * Debounced click listener that passes the clicked view to the statistics fragment's shared
 * onViewClicked handler.
 */
package com.aldalix.editor.view.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StatisticsViewClickListener4 extends DebouncingOnClickListener {
    final MobileDataStatisticsFragment_ViewBinding binding;
    final MobileDataStatisticsFragment fragment;

    StatisticsViewClickListener4(MobileDataStatisticsFragment_ViewBinding mobileDataStatisticsFragment_ViewBinding, MobileDataStatisticsFragment mobileDataStatisticsFragment) {
        this.binding = mobileDataStatisticsFragment_ViewBinding;
        this.fragment = mobileDataStatisticsFragment;
    }

    @Override
    public void doClick(View view) {
        // Clicks are routed by the view argument, because several listeners call this same
        // fragment method.
        fragment.onViewClicked(view);
    }
}
