/*
 * Windows entry listener: once the debouncing base lets a click through, doClick passes the view
 * to onViewClicked, where tv_win yields type code 1.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackWinClickListener extends DebouncingOnClickListener {
  final FeedbackTypeDialog_ViewBinding binding;

  final FeedbackTypeDialog dialog;

  FeedbackWinClickListener(FeedbackTypeDialog_ViewBinding binding,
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
