/*
 * Looks up the album and cancel text views of a MyWorldSelectCoverDialog in a view tree and stores
 * them in the dialog's fields. Each one gets a distinct click listener object created from this
 * binding and the dialog. The views are kept in this class so unbind can detach those listeners,
 * and unbind may be called only once.
 */
package com.aldalix.editor.custom.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class MyWorldSelectCoverDialog_ViewBinding implements Unbinder {
  private MyWorldSelectCoverDialog target;

  private View viewDialogTvAlbum;

  private View viewDialogTvCancel;

  @UiThread
  public MyWorldSelectCoverDialog_ViewBinding(MyWorldSelectCoverDialog target) {
    // With this constructor the lookup root is the decor view of the dialog's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWorldSelectCoverDialog_ViewBinding(final MyWorldSelectCoverDialog target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws. castView throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.dialog_tv_album, "field 'dialogTvAlbum' and method 'onViewClicked'");
    target.dialogTvAlbum = Utils.castView(view, R.id.dialog_tv_album, "field 'dialogTvAlbum'", TextView.class);
    viewDialogTvAlbum = view;
    view.setOnClickListener(new MyWorldSelectCoverClick1(this,target)); 

    view = Utils.findRequiredView(source, R.id.dialog_tv_cancel, "field 'dialogTvCancel' and method 'onViewClicked'");
    target.dialogTvCancel = Utils.castView(view, R.id.dialog_tv_cancel, "field 'dialogTvCancel'", TextView.class);
    viewDialogTvCancel = view;
    view.setOnClickListener(new MyWorldSelectCoverClick2(this,target)); 
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWorldSelectCoverDialog target = this.target;
    // The first unbind nulls target, so any later call throws here instead of acting on released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTvAlbum = null;
    target.dialogTvCancel = null;

    // Detaching the listeners breaks their link to this binding and the dialog.
    viewDialogTvAlbum.setOnClickListener(null);
    viewDialogTvAlbum = null;
    viewDialogTvCancel.setOnClickListener(null);
    viewDialogTvCancel = null;
  }
}
