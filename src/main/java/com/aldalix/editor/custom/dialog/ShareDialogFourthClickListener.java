/*
 * Debounced click listener that hands the clicked ShareDialog view to onViewClicked, so the dialog
 * can tell from the view which control fired.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareDialogFourthClickListener extends DebouncingOnClickListener {
  final ShareDialog_ViewBinding binding;
  final ShareDialog dialog;

  ShareDialogFourthClickListener(ShareDialog_ViewBinding binding, ShareDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
