/*
 * Debounced listener that hands each accepted click, with its view, to the statistics fragment's
 * onViewClicked; rapid repeat taps are ignored by ButterKnife's base class.
 */
package com.aldalix.editor.view.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PCDataStatisticsClickListener3 extends DebouncingOnClickListener {
    final PCDataStatisticsFragment_ViewBinding binding;
    final PCDataStatisticsFragment fragment;

    PCDataStatisticsClickListener3(PCDataStatisticsFragment_ViewBinding binding, PCDataStatisticsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
