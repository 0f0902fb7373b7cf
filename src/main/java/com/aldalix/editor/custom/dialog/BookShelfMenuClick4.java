/*
 * Fourth bookshelf menu click forwarder: BookShelfMenuDialog.onViewClicked receives the clicked
 * view and handles it in the same place as the other three.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookShelfMenuClick4 extends DebouncingOnClickListener {
  final BookShelfMenuDialog_ViewBinding binding;
  final BookShelfMenuDialog dialog;

  BookShelfMenuClick4(BookShelfMenuDialog_ViewBinding binding,
      BookShelfMenuDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
