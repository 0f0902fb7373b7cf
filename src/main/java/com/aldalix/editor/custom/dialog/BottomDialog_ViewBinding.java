/*
 * Binds BottomDialog's album and cancel text views from its window, attaches a click listener to
 * each and keeps the views so unbind can remove those listeners. Lookups throw when an id is
 * missing or a view is not a TextView.
 */
package com.aldalix.editor.custom.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class BottomDialog_ViewBinding implements Unbinder {
  private BottomDialog target;

  private View albumView;
  private View cancelView;

  @UiThread
  public BottomDialog_ViewBinding(BottomDialog target) {
    // The dialog's content must already be set, since its decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BottomDialog_ViewBinding(final BottomDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_tv_album, "field 'dialogTvAlbum' and method 'onViewClicked'");
    target.dialogTvAlbum = Utils.castView(view, R.id.dialog_tv_album, "field 'dialogTvAlbum'", TextView.class);
    albumView = view;
    view.setOnClickListener(new BottomDialogClick1(this, target));

    view = Utils.findRequiredView(source, R.id.dialog_tv_cancel, "field 'dialogTvCancel' and method 'onViewClicked'");
    target.dialogTvCancel = Utils.castView(view, R.id.dialog_tv_cancel, "field 'dialogTvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new BottomDialogClick2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomDialog target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.dialogTvAlbum = null;
    target.dialogTvCancel = null;

    // Uses the saved views, as the dialog fields were already cleared above.
    albumView.setOnClickListener(null);
    albumView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
