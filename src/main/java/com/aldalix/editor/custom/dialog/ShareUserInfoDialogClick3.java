/*
 * Third share user info click forwarder: like the other two, it routes each click through the same
 * ShareUserInfoDialog.onViewClicked handler with its view.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareUserInfoDialogClick3 extends DebouncingOnClickListener {
  final ShareUserInfoDialog_ViewBinding binding;
  final ShareUserInfoDialog dialog;

  ShareUserInfoDialogClick3(ShareUserInfoDialog_ViewBinding binding,
      ShareUserInfoDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
