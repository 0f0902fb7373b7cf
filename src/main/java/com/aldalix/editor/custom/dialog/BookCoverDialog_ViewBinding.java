/*
 * Connects BookCoverDialog's three text view fields to views in its window and installs a click
 * listener on each, keeping its own reference to each view so unbind can later detach them. The
 * one-argument constructor uses the dialog's decor view as the search root, so the dialog's
 * content must already be set.
 */
package com.aldalix.editor.custom.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class BookCoverDialog_ViewBinding implements Unbinder {
  private BookCoverDialog target;

  private View systemView;
  private View albumView;
  private View cancelView;

  @UiThread
  public BookCoverDialog_ViewBinding(BookCoverDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookCoverDialog_ViewBinding(final BookCoverDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // TextView; the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.dialog_tv_system, "field 'dialogTvSystem' and method 'onViewClicked'");
    target.dialogTvSystem = Utils.castView(view, R.id.dialog_tv_system, "field 'dialogTvSystem'", TextView.class);
    systemView = view;
    view.setOnClickListener(new BookCoverClick1(this, target));

    view = Utils.findRequiredView(source, R.id.dialog_tv_album, "field 'dialogTvAlbum' and method 'onViewClicked'");
    target.dialogTvAlbum = Utils.castView(view, R.id.dialog_tv_album, "field 'dialogTvAlbum'", TextView.class);
    albumView = view;
    view.setOnClickListener(new BookCoverClick2(this, target));

    view = Utils.findRequiredView(source, R.id.dialog_tv_cancel, "field 'dialogTvCancel' and method 'onViewClicked'");
    target.dialogTvCancel = Utils.castView(view, R.id.dialog_tv_cancel, "field 'dialogTvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new BookCoverClick3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws; clearing target first marks the binding as used, so a repeat call
    // fails fast.
    BookCoverDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.dialogTvSystem = null;
    target.dialogTvAlbum = null;
    target.dialogTvCancel = null;

    // Listeners are removed through the saved view references because the dialog's fields were
    // just nulled.
    systemView.setOnClickListener(null);
    systemView = null;
    albumView.setOnClickListener(null);
    albumView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
