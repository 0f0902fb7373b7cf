/*
 * Debounced click handler whose doClick passes the clicked view to
 * FeedbackTypeDialog.onViewClicked, so that dialog decides what the click means; the butterknife
 * base class drops rapid repeat clicks before doClick runs.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackTypeClickListener2 extends DebouncingOnClickListener  {
    final FeedbackTypeDialog_ViewBinding binding;
    final FeedbackTypeDialog dialog;

    FeedbackTypeClickListener2(FeedbackTypeDialog_ViewBinding binding, FeedbackTypeDialog dialog) {
        super();
        this.binding=binding;
        this.dialog=dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
