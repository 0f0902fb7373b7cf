/*
 * Connects a ShareUserInfoDialog to its layout. It looks up three text views by id, stores them in
 * the dialog's fields, and gives each a listener routed to onViewClicked. The views are kept so
 * that unbind() can detach those listeners and null the fields. A second unbind() throws.
 */
package com.aldalix.editor.custom.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class ShareUserInfoDialog_ViewBinding implements Unbinder {
  private ShareUserInfoDialog target;

  private View viewShareWechat;

  private View viewShareQQ;

  private View viewCancel;

  @UiThread
  public ShareUserInfoDialog_ViewBinding(ShareUserInfoDialog target) {
    // The dialog's decor view is searched, so its content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareUserInfoDialog_ViewBinding(final ShareUserInfoDialog target, View source) {
    this.target = target;

    View view;
    // Each view is found, cast for its field, remembered for unbind, and then given its listener.
    // A missing id fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_dialog_shareWechat, "field 'tvDialogShareWechat' and method 'onViewClicked'");
    target.tvDialogShareWechat = Utils.castView(view, R.id.tv_dialog_shareWechat, "field 'tvDialogShareWechat'", TextView.class);
    viewShareWechat = view;
    view.setOnClickListener(new ShareUserInfoDialogClick1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_dialog_shareQQ, "field 'tvDialogShareQQ' and method 'onViewClicked'");
    target.tvDialogShareQQ = Utils.castView(view, R.id.tv_dialog_shareQQ, "field 'tvDialogShareQQ'", TextView.class);
    viewShareQQ = view;
    view.setOnClickListener(new ShareUserInfoDialogClick2(this, target));
    view = Utils.findRequiredView(source, R.id.dialog_tv_cancel, "field 'dialogTvCancel' and method 'onViewClicked'");
    target.dialogTvCancel = Utils.castView(view, R.id.dialog_tv_cancel, "field 'dialogTvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new ShareUserInfoDialogClick3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and cleared first, so a repeated unbind() throws rather than clearing
    // twice.
    ShareUserInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogShareWechat = null;
    target.tvDialogShareQQ = null;
    target.dialogTvCancel = null;

    // Removing the listeners keeps later clicks from reaching the dialog through this binding.
    viewShareWechat.setOnClickListener(null);
    viewShareWechat = null;
    viewShareQQ.setOnClickListener(null);
    viewShareQQ = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
