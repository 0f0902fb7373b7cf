/*
 * Mac entry listener for FeedbackTypeDialog: the debouncing base filters clicks, and doClick hands
 * the clicked view to onViewClicked, which maps tv_mac to type code 2.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackMacClickListener extends DebouncingOnClickListener {
  final FeedbackTypeDialog_ViewBinding binding;

  final FeedbackTypeDialog dialog;

  FeedbackMacClickListener(FeedbackTypeDialog_ViewBinding binding,
      FeedbackTypeDialog dialog) {
    super();
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
