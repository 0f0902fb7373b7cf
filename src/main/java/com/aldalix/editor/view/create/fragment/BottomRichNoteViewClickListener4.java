/*
 * Sends debounced clicks on its view to the bottom rich-note dialog fragment's onViewClicked, the
 * same way the other three listeners in this package do.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BottomRichNoteViewClickListener4 extends DebouncingOnClickListener {
  final BottomRichNoteDialogFragment_ViewBinding binding;

  final BottomRichNoteDialogFragment fragment;

  BottomRichNoteViewClickListener4(BottomRichNoteDialogFragment_ViewBinding binding,
      BottomRichNoteDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The fragment does the work, and this class only filters and relays the click.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
