/*
 * Routes clicks from FeedbackTypeDialog's bound views to its onViewClicked method. Extending
 * ButterKnife's DebouncingOnClickListener means doClick runs only when debouncing lets the click
 * through, so rapid repeat taps are dropped.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackTypeClickListener extends DebouncingOnClickListener {

    final FeedbackTypeDialog_ViewBinding viewBinding;
    final FeedbackTypeDialog dialog;


    FeedbackTypeClickListener(FeedbackTypeDialog_ViewBinding viewBinding, FeedbackTypeDialog dialog) {
        this.viewBinding = viewBinding;
        this.dialog = dialog;

    }


    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }

}
