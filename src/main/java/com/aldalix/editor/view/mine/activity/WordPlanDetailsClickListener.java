/*
 * Butter Knife debouncing click listener. Its doClick hands the tapped view to
 * WordPlanDetailsActivity.onViewClicked.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WordPlanDetailsClickListener extends DebouncingOnClickListener {
    final WordPlanDetailsActivity_ViewBinding binding;

    final WordPlanDetailsActivity activity;

    WordPlanDetailsClickListener(WordPlanDetailsActivity_ViewBinding binding,
                                 WordPlanDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on as given, so onViewClicked receives the view that was actually
        // tapped.
        activity.onViewClicked(view);
    }
}
