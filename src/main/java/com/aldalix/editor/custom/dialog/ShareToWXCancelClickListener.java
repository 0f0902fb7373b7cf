/*
 * A click listener that passes each click on its view to ShareToWXDialog.onViewClicked.
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareToWXCancelClickListener extends DebouncingOnClickListener {
  final ShareToWXDialog_ViewBinding binding;
  final ShareToWXDialog dialog;

  ShareToWXCancelClickListener(ShareToWXDialog_ViewBinding binding, ShareToWXDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
