/*
 * Second book cover click forwarder: the debouncing superclass filters rapid repeat taps, then
 * doClick passes the clicked view to BookCoverDialog.onViewClicked.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookCoverClick2 extends DebouncingOnClickListener {
  final BookCoverDialog_ViewBinding binding;
  final BookCoverDialog dialog;

  BookCoverClick2(BookCoverDialog_ViewBinding binding,
      BookCoverDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
