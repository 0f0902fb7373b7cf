/*
 * Binds the view fields of OutlineNewActivity to views found by id under a root view, and nulls
 * them again on unbind. Every lookup is required, so construction throws if the layout lacks a
 * view or the view has another type. Unbind may run only once per binding.
 */
package com.aldalix.editor.view.outline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class OutlineNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it also marks whether the bindings are still live.
   */
  private OutlineNewActivity activity;

  @UiThread
  public OutlineNewActivity_ViewBinding(OutlineNewActivity activity) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content and the layout must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    // The reference is cleared before the fields, so a second unbind finds null and throws instead
    // of touching the activity again.
    OutlineNewActivity activity = this.activity;
    if(activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.activity = null;
      // Nulls each field the two-argument constructor assigned, so the activity holds no view
      // references after unbind.
      activity.recyclerView = null;
      activity.llMenuview = null;
      activity.ivReturn = null;
      activity.tvBookName = null;
      activity.ivAddOutline = null;
      activity.ivAddShaixuan = null;
      activity.tvShaicolor = null;
      activity.ivSet = null;
      activity.ivClose = null;
      activity.llMenuMain = null;
      activity.rlSelectColor = null;
      activity.tvDone = null;
      activity.tvExport = null;
      activity.tvSelall = null;
      activity.tvDel = null;
      activity.llSetview = null;
      activity.ivMenuShouqi = null;
    }
  }

  @UiThread
  public OutlineNewActivity_ViewBinding(OutlineNewActivity activity, View source) {
    // Keeps the target so unbind can reach the same fields later.
    this.activity = activity;
    // The quoted field name appears only in the exception message when R.id.recyclerView is absent
    // or is not a RecyclerView; every line below follows the same pattern.
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.llMenuview = Utils.findRequiredViewAsType(source, R.id.ll_menuview, "field 'llMenuview'", LinearLayout.class);
    activity.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    activity.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_bookName, "field 'tvBookName'", TextView.class);
    activity.ivAddOutline = Utils.findRequiredViewAsType(source, R.id.iv_add_outline, "field 'ivAddOutline'", ImageView.class);
    activity.ivAddShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_add_shaixuan, "field 'ivAddShaixuan'", ImageView.class);
    activity.tvShaicolor = Utils.findRequiredViewAsType(source, R.id.tv_shaicolor, "field 'tvShaicolor'", TextView.class);
    activity.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    activity.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    activity.llMenuMain = Utils.findRequiredViewAsType(source, R.id.ll_menu_main, "field 'llMenuMain'", LinearLayout.class);
    activity.rlSelectColor = Utils.findRequiredViewAsType(source, R.id.rl_select_color, "field 'rlSelectColor'", RelativeLayout.class);
    activity.tvDone = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'tvDone'", TextView.class);
    activity.tvExport = Utils.findRequiredViewAsType(source, R.id.tv_export, "field 'tvExport'", TextView.class);
    activity.tvSelall = Utils.findRequiredViewAsType(source, R.id.tv_selall, "field 'tvSelall'", TextView.class);
    activity.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    activity.llSetview = Utils.findRequiredViewAsType(source, R.id.ll_setview, "field 'llSetview'", LinearLayout.class);
    activity.ivMenuShouqi = Utils.findRequiredViewAsType(source, R.id.iv_menu_shouqi, "field 'ivMenuShouqi'", ImageView.class);
  }
}
