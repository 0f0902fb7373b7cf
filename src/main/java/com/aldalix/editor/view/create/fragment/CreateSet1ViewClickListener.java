/*
 * Forwards a click on a view bound for CreateSet1Fragment to fragment.onViewClicked. ButterKnife's
 * DebouncingOnClickListener passes only the first click of a rapid burst to doClick.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * CreateSet1Fragment 视图点击，转交 fragment.onViewClicked(view) 处理
 */
class CreateSet1ViewClickListener extends DebouncingOnClickListener {
    final CreateSet1Fragment_ViewBinding binding;
    final CreateSet1Fragment fragment;

    /**
     * Both the view binding and the fragment are kept; only the fragment is used when a click
     * arrives.
     */
    CreateSet1ViewClickListener(CreateSet1Fragment_ViewBinding binding, CreateSet1Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
