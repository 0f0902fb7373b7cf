/*
 * Debounced click handler that forwards each accepted click, with its view, to
 * CreateSet1Fragment.onViewClicked; ButterKnife's DebouncingOnClickListener drops more clicks
 * until the runnable it posts after an accepted click has run.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click on switchLineIndent: handed to fragment.onViewClicked(view).
 */
class CreateSet1ClickListenerTwo extends DebouncingOnClickListener {
    final CreateSet1Fragment_ViewBinding binding;
    final CreateSet1Fragment fragment;

    CreateSet1ClickListenerTwo(CreateSet1Fragment_ViewBinding binding, CreateSet1Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
