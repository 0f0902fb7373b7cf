/*
 * Debounced click listener that forwards each accepted click to
 * PCDataStatisticsFragment.onViewClicked; ButterKnife's base ignores further clicks until it
 * re-enables on the next main-thread pass.
 */
package com.aldalix.editor.view.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PCDataStatisticsClickListener extends DebouncingOnClickListener {
    final PCDataStatisticsFragment_ViewBinding binding;
    final PCDataStatisticsFragment fragment;

    PCDataStatisticsClickListener(PCDataStatisticsFragment_ViewBinding binding, PCDataStatisticsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
