/*
 * Second note edit click forwarder: it hands the clicked view to the shared
 * NoteEditDialog.onViewClicked method once rapid repeat taps are filtered out.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoteEditClick2 extends DebouncingOnClickListener {
  final NoteEditDialog_ViewBinding binding;
  final NoteEditDialog dialog;

  NoteEditClick2(NoteEditDialog_ViewBinding binding,
      NoteEditDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
