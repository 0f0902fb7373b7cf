/*
 * Looks up BookShelfMenuDialog's four menu views in its window, stores each in the matching dialog
 * field and sets a click listener on it. It keeps private references so unbind can detach the
 * listeners. Construction must happen after the dialog's content exists, and unbind may run only
 * once per instance.
 */
package com.aldalix.editor.custom.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class BookShelfMenuDialog_ViewBinding implements Unbinder {
  private BookShelfMenuDialog target;

  /**
   * Kept separately from the dialog fields because unbind nulls those fields before it removes the
   * listeners.
   */
  private View outlineView;
  private View bookInfoView;
  private View deleteBookView;
  private View exportBookView;

  @UiThread
  public BookShelfMenuDialog_ViewBinding(BookShelfMenuDialog target) {
    // Uses the decor view of the dialog's window as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookShelfMenuDialog_ViewBinding(final BookShelfMenuDialog target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException naming the field and method if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.dialog_bookShelf_outline, "field 'dialogBookShelfOutline' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView.
    target.dialogBookShelfOutline = Utils.castView(view, R.id.dialog_bookShelf_outline, "field 'dialogBookShelfOutline'", TextView.class);
    outlineView = view;
    view.setOnClickListener(new BookShelfMenuClick1(this, target));

    view = Utils.findRequiredView(source, R.id.dialog_bookShelf_bookInfo, "field 'dialogBookShelfBookInfo' and method 'onViewClicked'");
    target.dialogBookShelfBookInfo = Utils.castView(view, R.id.dialog_bookShelf_bookInfo, "field 'dialogBookShelfBookInfo'", TextView.class);
    bookInfoView = view;
    view.setOnClickListener(new BookShelfMenuClick2(this, target));

    view = Utils.findRequiredView(source, R.id.dialog_bookShelf_deleteBook, "field 'dialogBookShelfDeleteBook' and method 'onViewClicked'");
    target.dialogBookShelfDeleteBook = Utils.castView(view, R.id.dialog_bookShelf_deleteBook, "field 'dialogBookShelfDeleteBook'", TextView.class);
    deleteBookView = view;
    view.setOnClickListener(new BookShelfMenuClick3(this, target));

    view = Utils.findRequiredView(source, R.id.dialog_bookShelf_exportBook, "field 'dialogBookShelfExportBook' and method 'onViewClicked'");
    target.dialogBookShelfExportBook = Utils.castView(view, R.id.dialog_bookShelf_exportBook, "field 'dialogBookShelfExportBook'", TextView.class);
    exportBookView = view;
    view.setOnClickListener(new BookShelfMenuClick4(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BookShelfMenuDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any second unbind call hit the exception above.
    this.target = null;

    target.dialogBookShelfOutline = null;
    target.dialogBookShelfBookInfo = null;
    target.dialogBookShelfDeleteBook = null;
    target.dialogBookShelfExportBook = null;

    // Removing the listeners detaches the click handling installed by the constructor.
    outlineView.setOnClickListener(null);
    outlineView = null;
    bookInfoView.setOnClickListener(null);
    bookInfoView = null;
    deleteBookView.setOnClickListener(null);
    deleteBookView = null;
    exportBookView.setOnClickListener(null);
    exportBookView = null;
  }
}
