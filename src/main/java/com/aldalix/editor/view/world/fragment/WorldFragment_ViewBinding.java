/*
 * Binds the World tab's header, four rows with their labels and icons, and four badge TextViews
 * from the fragment's inflated view into WorldFragment's fields, and nulls them all in unbind.
 * Only the two-argument constructor exists, because a fragment has no window of its own to search;
 * the caller passes the fragment's root view.
 */
package com.aldalix.editor.view.world.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

/**
 * Binds WorldFragment's views (the @BindView fields).
 */
public class WorldFragment_ViewBinding implements Unbinder {
  private WorldFragment target;

  /**
   * Source must be the root of the fragment's layout. Every id below is searched under it, and a
   * missing id throws before the remaining fields are set, so the fragment is left only partly
   * bound.
   */
  @UiThread
  public WorldFragment_ViewBinding(WorldFragment target, View source) {
    this.target = target;

    target.llheadstatubar = Utils.findRequiredViewAsType(source, R.id.llheadstatubar, "field 'llheadstatubar'", LinearLayout.class);
    target.pageHeadTitle = Utils.findRequiredViewAsType(source, R.id.page_head_title, "field 'pageHeadTitle'", TextView.class);
    target.rlApptitle = Utils.findRequiredViewAsType(source, R.id.rl_apptitle, "field 'rlApptitle'", RelativeLayout.class);
    // Bound as a bare View with no class check.
    target.driver = Utils.findRequiredView(source, R.id.driver, "field 'driver'");
    target.ivWorldFriend = Utils.findRequiredViewAsType(source, R.id.iv_world_friend, "field 'ivWorldFriend'", ImageView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.rlWorldMaster = Utils.findRequiredViewAsType(source, R.id.rl_world_master, "field 'rlWorldMaster'", RelativeLayout.class);
    target.tvWorldMaster = Utils.findRequiredViewAsType(source, R.id.tv_world_master, "field 'tvWorldMaster'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.rlWorldMyWorld = Utils.findRequiredViewAsType(source, R.id.rl_world_myWorld, "field 'rlWorldMyWorld'", RelativeLayout.class);
    target.tvWorldMyWorld = Utils.findRequiredViewAsType(source, R.id.tv_world_myWorld, "field 'tvWorldMyWorld'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.rlWorldDs = Utils.findRequiredViewAsType(source, R.id.rl_world_ds, "field 'rlWorldDs'", RelativeLayout.class);
    target.tvWorldDs = Utils.findRequiredViewAsType(source, R.id.tv_world_ds, "field 'tvWorldDs'", TextView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.rlWorldRank = Utils.findRequiredViewAsType(source, R.id.rl_world_rank, "field 'rlWorldRank'", RelativeLayout.class);
    target.tvWorldRank = Utils.findRequiredViewAsType(source, R.id.tv_world_rank, "field 'tvWorldRank'", TextView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    // PendencyCallback writes the friend request count and the visibility into tvRedPoint when its
    // response arrives.
    target.tvRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_redPoint, "field 'tvRedPoint'", TextView.class);
    target.tvDsRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_ds_redPoint, "field 'tvDsRedPoint'", TextView.class);
    target.ivDsnext = Utils.findRequiredViewAsType(source, R.id.iv_dsnext, "field 'ivDsnext'", ImageView.class);
    target.tvMyWorldRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_myWorld_redPoint, "field 'tvMyWorldRedPoint'", TextView.class);
    // tvMyWorldRedPoint and tvMyWorldRedPointSmall are two separate TextViews, each bound from its
    // own id.
    target.tvMyWorldRedPointSmall = Utils.findRequiredViewAsType(source, R.id.tv_myWorld_redPoint_small, "field 'tvMyWorldRedPointSmall'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WorldFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the check above rather than run twice.
    this.target = null;

    target.llheadstatubar = null;
    target.pageHeadTitle = null;
    target.rlApptitle = null;
    target.driver = null;
    target.ivWorldFriend = null;
    target.ivNext = null;
    target.rlWorldMaster = null;
    target.tvWorldMaster = null;
    target.iv1 = null;
    target.rlWorldMyWorld = null;
    target.tvWorldMyWorld = null;
    target.iv2 = null;
    target.rlWorldDs = null;
    target.tvWorldDs = null;
    target.iv4 = null;
    target.rlWorldRank = null;
    target.tvWorldRank = null;
    target.iv3 = null;
    // PendencyCallback checks for this null before it writes a late count.
    target.tvRedPoint = null;
    target.tvDsRedPoint = null;
    target.ivDsnext = null;
    target.tvMyWorldRedPoint = null;
    target.tvMyWorldRedPointSmall = null;
  }
}
