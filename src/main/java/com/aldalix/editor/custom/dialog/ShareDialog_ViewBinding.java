/*
 * Connects a ShareDialog to its layout. It looks up each annotated view by id, stores it in the
 * dialog's fields, and attaches a click listener to the four views routed to onViewClicked. Those
 * four views are also kept here so that unbind() can detach their listeners. unbind() then nulls
 * every field it set, after which a second unbind() throws. Utils lookups fail with the quoted
 * description when a view is absent or of the wrong type.
 */
package com.aldalix.editor.custom.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  /**
   * These views carry click listeners and are held only so that unbind() can clear them.
   */
  private View viewWeChat;

  private View viewCreatePic;

  private View viewCopyContent;

  private View viewCancel;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    // This form searches the dialog window's decor view, so the dialog's content must already be
    // set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has another type, so a layout change that drops or retypes a view surfaces here.
    target.ivWeChat = Utils.findRequiredViewAsType(source, R.id.iv_weChat, "field 'ivWeChat'", ImageView.class);
    target.tvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_weChat, "field 'tvWeChat'", TextView.class);
    View view;
    // Each clickable view is found once, cast for its field, remembered for unbind, and then given
    // its listener. The local view variable is reused for all four.
    view = Utils.findRequiredView(source, R.id.ll_weChat, "field 'llWeChat' and method 'onViewClicked'");
    target.llWeChat = Utils.castView(view, R.id.ll_weChat, "field 'llWeChat'", LinearLayout.class);
    viewWeChat = view;
    view.setOnClickListener(new ShareDialogFirstClickListener(this, target));
    target.ivCreatePic = Utils.findRequiredViewAsType(source, R.id.iv_createPic, "field 'ivCreatePic'", ImageView.class);
    target.tvCreatePic = Utils.findRequiredViewAsType(source, R.id.tv_createPic, "field 'tvCreatePic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_createPic, "field 'llCreatePic' and method 'onViewClicked'");
    target.llCreatePic = Utils.castView(view, R.id.ll_createPic, "field 'llCreatePic'", LinearLayout.class);
    viewCreatePic = view;
    view.setOnClickListener(new ShareDialogSecondClickListener(this, target));
    target.ivCopyContent = Utils.findRequiredViewAsType(source, R.id.iv_copyContent, "field 'ivCopyContent'", ImageView.class);
    target.tvCopyContent = Utils.findRequiredViewAsType(source, R.id.tv_copyContent, "field 'tvCopyContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_copyContent, "field 'llCopyContent' and method 'onViewClicked'");
    target.llCopyContent = Utils.castView(view, R.id.ll_copyContent, "field 'llCopyContent'", LinearLayout.class);
    viewCopyContent = view;
    view.setOnClickListener(new ShareDialogThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new ShareDialogFourthClickListener(this, target));
    // readShareview is bound but gets no listener, so unbind only nulls its field.
    target.readShareview = Utils.findRequiredViewAsType(source, R.id.read_shareview, "field 'readShareview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and cleared first, so a second unbind() throws instead of
    // clearing twice.
    ShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWeChat = null;
    target.tvWeChat = null;
    target.llWeChat = null;
    target.ivCreatePic = null;
    target.tvCreatePic = null;
    target.llCreatePic = null;
    target.ivCopyContent = null;
    target.tvCopyContent = null;
    target.llCopyContent = null;
    target.tvCancel = null;
    target.readShareview = null;

    // Removing the listeners stops later clicks on these views from reaching the dialog through
    // this binding.
    viewWeChat.setOnClickListener(null);
    viewWeChat = null;
    viewCreatePic.setOnClickListener(null);
    viewCreatePic = null;
    viewCopyContent.setOnClickListener(null);
    viewCopyContent = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
