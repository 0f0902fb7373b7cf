/*
 * Same as WordPlanDetailsClickListener: a Butter Knife debouncing listener whose doClick forwards
 * the tapped view to onViewClicked.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WordPlanDetailsClickListener3 extends DebouncingOnClickListener {
    final WordPlanDetailsActivity_ViewBinding binding;

    final WordPlanDetailsActivity activity;

    WordPlanDetailsClickListener3(WordPlanDetailsActivity_ViewBinding binding,
                                  WordPlanDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view goes through unchanged, so onViewClicked can tell which bound view
        // fired.
        activity.onViewClicked(view);
    }
}
