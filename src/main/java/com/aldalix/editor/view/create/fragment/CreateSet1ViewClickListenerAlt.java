/*
 * Forwards a click on another bound view of CreateSet1Fragment to the same fragment.onViewClicked.
 * Debouncing comes from ButterKnife's DebouncingOnClickListener, which drops clicks that follow
 * too closely.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * CreateSet1Fragment 视图点击，转交 fragment.onViewClicked(view) 处理
 */
class CreateSet1ViewClickListenerAlt extends DebouncingOnClickListener {
    final CreateSet1Fragment_ViewBinding binding;
    final CreateSet1Fragment fragment;

    /**
     * Same pair as the other listener: the fragment receives every click that passes the debounce.
     */
    CreateSet1ViewClickListenerAlt(CreateSet1Fragment_ViewBinding binding, CreateSet1Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
