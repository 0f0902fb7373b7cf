/*
 * Looks up the views of an OutlineNewActivity1 layout, stores them in the activity's fields, and
 * later clears those fields. The one-argument constructor uses the activity window's decor view as
 * the lookup root and hands off to the two-argument constructor, which fills every field. The
 * binding is meant to be used once: construct, then call unbind one time, because a second call
 * throws.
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

public class OutlineNewActivity1_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings have already been cleared.
   */
  private OutlineNewActivity1 target;

  @UiThread
  public OutlineNewActivity1_ViewBinding(OutlineNewActivity1 target) {
    // The layout must already be in the window, or the required lookups in the other constructor
    // cannot find their views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutlineNewActivity1_ViewBinding(OutlineNewActivity1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted field name goes into that error. Each line below follows the same
    // rule for one field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llMenuview = Utils.findRequiredViewAsType(source, R.id.ll_menuview, "field 'llMenuview'", LinearLayout.class);
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_bookName, "field 'tvBookName'", TextView.class);
    target.ivAddOutline = Utils.findRequiredViewAsType(source, R.id.iv_add_outline, "field 'ivAddOutline'", ImageView.class);
    target.ivAddShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_add_shaixuan, "field 'ivAddShaixuan'", ImageView.class);
    target.tvShaicolor = Utils.findRequiredViewAsType(source, R.id.tv_shaicolor, "field 'tvShaicolor'", TextView.class);
    target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.ll_menu_main, "field 'llMenuMain'", LinearLayout.class);
    target.rlSelectColor = Utils.findRequiredViewAsType(source, R.id.rl_select_color, "field 'rlSelectColor'", RelativeLayout.class);
    target.tvDone = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'tvDone'", TextView.class);
    target.tvExport = Utils.findRequiredViewAsType(source, R.id.tv_export, "field 'tvExport'", TextView.class);
    target.tvSelall = Utils.findRequiredViewAsType(source, R.id.tv_selall, "field 'tvSelall'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.llSetview = Utils.findRequiredViewAsType(source, R.id.ll_setview, "field 'llSetview'", LinearLayout.class);
    target.ivMenuShouqi = Utils.findRequiredViewAsType(source, R.id.iv_menu_shouqi, "field 'ivMenuShouqi'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutlineNewActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later call fails the guard above.
    this.target = null;

    // After this point, code that reads these activity fields gets null rather than a view.
    target.recyclerView = null;
    target.llMenuview = null;
    target.ivReturn = null;
    target.tvBookName = null;
    target.ivAddOutline = null;
    target.ivAddShaixuan = null;
    target.tvShaicolor = null;
    target.ivSet = null;
    target.ivClose = null;
    target.llMenuMain = null;
    target.rlSelectColor = null;
    target.tvDone = null;
    target.tvExport = null;
    target.tvSelall = null;
    target.tvDel = null;
    target.llSetview = null;
    target.ivMenuShouqi = null;
  }
}
