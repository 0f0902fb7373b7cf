/*
 * Connects a ShareToWXDialog to its layout. It finds each annotated view by id, stores it in the
 * dialog's fields and attaches a listener to the three views routed to onViewClicked. Those views
 * are kept so that unbind() can detach the listeners and null the fields. After that the binding
 * cannot be used again.
 */
package com.aldalix.editor.custom.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class ShareToWXDialog_ViewBinding implements Unbinder {
  private ShareToWXDialog target;

  private View viewWeChat;

  private View viewWxcircle;

  private View viewCancel;

  @UiThread
  public ShareToWXDialog_ViewBinding(ShareToWXDialog target) {
    // The decor view is searched, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareToWXDialog_ViewBinding(final ShareToWXDialog target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once, cast for its field, remembered for unbind, and then given
    // its own listener. A missing id fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.ll_weChat, "field 'llWeChat' and method 'onViewClicked'");
    target.llWeChat = Utils.castView(view, R.id.ll_weChat, "field 'llWeChat'", LinearLayout.class);
    viewWeChat = view;
    view.setOnClickListener(new ShareToWXDialogClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_wxcircle, "field 'llWxcircle' and method 'onViewClicked'");
    target.llWxcircle = Utils.castView(view, R.id.ll_wxcircle, "field 'llWxcircle'", LinearLayout.class);
    viewWxcircle = view;
    view.setOnClickListener(new ShareToWXCircleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new ShareToWXCancelClickListener(this, target));
    // readShareview only fills a field and has no listener to clear later.
    target.readShareview = Utils.findRequiredViewAsType(source, R.id.read_shareview, "field 'readShareview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before anything else makes a second unbind() throw.
    ShareToWXDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWeChat = null;
    target.llWxcircle = null;
    target.tvCancel = null;
    target.readShareview = null;

    // Detaching the listeners stops clicks on these views from reaching the dialog through this
    // binding.
    viewWeChat.setOnClickListener(null);
    viewWeChat = null;
    viewWxcircle.setOnClickListener(null);
    viewWxcircle = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
