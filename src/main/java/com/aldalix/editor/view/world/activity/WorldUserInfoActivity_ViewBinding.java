/*
 * Binds WorldUserInfoActivity's view fields to views in its layout and later clears them. The
 * one-argument constructor uses the window's decor view as the root. The two-argument one looks up
 * each id with Butterknife's Utils, which throws when a required view is missing or has the wrong
 * type. unbind sets every bound field back to null.
 */
package com.aldalix.editor.view.world.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorldUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes a second unbind call throw.
   */
  private WorldUserInfoActivity target;

  @UiThread
  public WorldUserInfoActivity_ViewBinding(WorldUserInfoActivity target) {
    // Lookups start from the decor view, so setContentView must already have run or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorldUserInfoActivity_ViewBinding(WorldUserInfoActivity target, View source) {
    this.target = target;

    // Each description string names the target field and appears only in the exception message
    // when that lookup fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llheadstatubar = Utils.findRequiredViewAsType(source, R.id.llheadstatubar, "field 'llheadstatubar'", LinearLayout.class);
    target.pageHeadTitle = Utils.findRequiredViewAsType(source, R.id.page_head_title, "field 'pageHeadTitle'", TextView.class);
    // driver is bound as a plain View, so its lookup involves no type cast.
    target.driver = Utils.findRequiredView(source, R.id.driver, "field 'driver'");
    target.pageHeadBack = Utils.findRequiredViewAsType(source, R.id.page_head_back, "field 'pageHeadBack'", ImageView.class);
    target.rlApptitle = Utils.findRequiredViewAsType(source, R.id.rl_apptitle, "field 'rlApptitle'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pageHeadFunction = Utils.findRequiredViewAsType(source, R.id.page_head_function, "field 'pageHeadFunction'", ImageView.class);
    target.rlNofriend = Utils.findRequiredViewAsType(source, R.id.rl_nofriend, "field 'rlNofriend'", RelativeLayout.class);
    target.rlNofriendTxt = Utils.findRequiredViewAsType(source, R.id.rl_nofriend_txt, "field 'rlNofriendTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorldUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call reaches the throw above instead
    // of clearing the fields a second time.
    this.target = null;

    target.refreshLayout = null;
    target.llheadstatubar = null;
    target.pageHeadTitle = null;
    target.driver = null;
    target.pageHeadBack = null;
    target.rlApptitle = null;
    target.recyclerView = null;
    target.pageHeadFunction = null;
    target.rlNofriend = null;
    target.rlNofriendTxt = null;
  }
}
