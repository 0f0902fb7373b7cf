/*
 * Debounced listener created by the view binding: after the base class suppresses repeat taps,
 * doClick forwards the clicked view to the activity.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WordPlanDetailsThirdClickListener extends DebouncingOnClickListener {
    final WordPlanDetailsActivity target;
    final WordPlanDetailsActivity_ViewBinding binding;

    WordPlanDetailsThirdClickListener(WordPlanDetailsActivity_ViewBinding binding, WordPlanDetailsActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        // Goes to the same onViewClicked as the sibling listeners, which relies on the view to
        // tell them apart.
        this.target.onViewClicked(p0);
    }
}
