/*
 * Forwards debounced clicks on a bound view to BottomDialog.onViewClicked, which receives the
 * clicked view and dispatches on it.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BottomDialogClick1 extends DebouncingOnClickListener {
  final BottomDialog_ViewBinding binding;
  final BottomDialog dialog;

  BottomDialogClick1(BottomDialog_ViewBinding binding,
      BottomDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
