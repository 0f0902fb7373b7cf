/*
 * Debounced click forwarder for the statistics fragment that passes the clicked view to
 * onViewClicked; repeat taps before ButterKnife re-enables clicking are dropped.
 */
package com.aldalix.editor.view.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PCDataStatisticsClickListener2 extends DebouncingOnClickListener {
    final PCDataStatisticsFragment_ViewBinding binding;
    final PCDataStatisticsFragment fragment;

    PCDataStatisticsClickListener2(PCDataStatisticsFragment_ViewBinding binding, PCDataStatisticsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
