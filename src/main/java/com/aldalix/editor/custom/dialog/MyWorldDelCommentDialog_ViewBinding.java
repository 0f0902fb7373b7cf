/*
 * Finds the two text views of a MyWorldDelCommentDialog in a view tree and assigns them to the
 * dialog's fields. It gives each view its own click listener object, built from this binding and
 * the dialog. The views are also kept here so that unbind can remove those listeners. unbind works
 * only once.
 */
package com.aldalix.editor.custom.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class MyWorldDelCommentDialog_ViewBinding implements Unbinder {
  private MyWorldDelCommentDialog target;

  private View viewDialogTvAlbum;

  private View viewDialogTvCancel;

  @UiThread
  public MyWorldDelCommentDialog_ViewBinding(MyWorldDelCommentDialog target) {
    // With only a dialog, the search starts at the decor view of the dialog's window, so that
    // window must already exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWorldDelCommentDialog_ViewBinding(final MyWorldDelCommentDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.dialog_tv_album, "field 'dialogTvAlbum' and method 'onViewClicked'");
    target.dialogTvAlbum = Utils.castView(view, R.id.dialog_tv_album, "field 'dialogTvAlbum'", TextView.class);
    viewDialogTvAlbum = view;
    view.setOnClickListener(new MyWorldDelCommentClick1(this,target)); 

    view = Utils.findRequiredView(source, R.id.dialog_tv_cancel, "field 'dialogTvCancel' and method 'onViewClicked'");
    target.dialogTvCancel = Utils.castView(view, R.id.dialog_tv_cancel, "field 'dialogTvCancel'", TextView.class);
    viewDialogTvCancel = view;
    view.setOnClickListener(new MyWorldDelCommentClick2(this,target)); 
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWorldDelCommentDialog target = this.target;
    // target is cleared on the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTvAlbum = null;
    target.dialogTvCancel = null;

    // Removing the listeners drops their references to this binding and the dialog.
    viewDialogTvAlbum.setOnClickListener(null);
    viewDialogTvAlbum = null;
    viewDialogTvCancel.setOnClickListener(null);
    viewDialogTvCancel = null;
  }
}
