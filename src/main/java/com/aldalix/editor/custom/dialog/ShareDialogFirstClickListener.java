/*
 * ButterKnife click listener for a ShareDialog view. Its debouncing base drops rapid repeat
 * clicks, and doClick passes the clicked view to the dialog's onViewClicked.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareDialogFirstClickListener extends DebouncingOnClickListener {
  final ShareDialog_ViewBinding binding;
  final ShareDialog dialog;

  ShareDialogFirstClickListener(ShareDialog_ViewBinding binding, ShareDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
