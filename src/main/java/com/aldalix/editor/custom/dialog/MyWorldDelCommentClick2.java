/*
 * Second comment delete click forwarder: after the superclass filters rapid repeat taps, the
 * clicked view goes to MyWorldDelCommentDialog.onViewClicked for handling.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyWorldDelCommentClick2 extends DebouncingOnClickListener {
  final MyWorldDelCommentDialog_ViewBinding binding;
  final MyWorldDelCommentDialog dialog;

  MyWorldDelCommentClick2(MyWorldDelCommentDialog_ViewBinding binding,
      MyWorldDelCommentDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
