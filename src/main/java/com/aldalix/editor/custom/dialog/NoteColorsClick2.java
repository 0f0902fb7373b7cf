/*
 * Second note colors click forwarder: it passes the clicked view to the shared
 * NoteColorsDialog.onViewClicked handler once the debounce allows it.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoteColorsClick2 extends DebouncingOnClickListener {
  final NoteColorsDialog_ViewBinding binding;
  final NoteColorsDialog dialog;

  NoteColorsClick2(NoteColorsDialog_ViewBinding binding,
      NoteColorsDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
