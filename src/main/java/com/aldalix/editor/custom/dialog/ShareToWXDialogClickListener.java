/*
 * Forwards each click to ShareToWXDialog.onViewClicked through ButterKnife's
 * DebouncingOnClickListener. That base class ignores further clicks until it re-enables itself
 * after handling one.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareToWXDialogClickListener extends DebouncingOnClickListener {
  final ShareToWXDialog_ViewBinding binding;
  final ShareToWXDialog dialog;

  ShareToWXDialogClickListener(ShareToWXDialog_ViewBinding binding, ShareToWXDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
