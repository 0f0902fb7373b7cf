/*
 * Sends debounced clicks on views in the cover selection dialog to
 * MyWorldSelectCoverDialog.onViewClicked, which works out from the clicked view what to do.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyWorldSelectCoverClick1 extends DebouncingOnClickListener {
  final MyWorldSelectCoverDialog_ViewBinding binding;
  final MyWorldSelectCoverDialog dialog;

  MyWorldSelectCoverClick1(MyWorldSelectCoverDialog_ViewBinding binding,
      MyWorldSelectCoverDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
