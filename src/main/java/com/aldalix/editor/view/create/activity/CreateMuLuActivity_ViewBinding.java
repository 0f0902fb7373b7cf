/*
 * Connects CreateMuLuActivity's view fields to the views with matching ids, and later clears them.
 * Each lookup is required, and the quoted field name is what a failed lookup reports; typed
 * lookups also check the view's class. unbind sets the same fields back to null.
 */
package com.aldalix.editor.view.create.activity;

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

public class CreateMuLuActivity_ViewBinding implements Unbinder {
  private CreateMuLuActivity target;

  @UiThread
  public CreateMuLuActivity_ViewBinding(CreateMuLuActivity target) {
    // Without a view argument, lookups start from the activity window's decor view, so the content
    // view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateMuLuActivity_ViewBinding(CreateMuLuActivity target, View source) {
    // target is kept so that unbind clears the fields of this same activity.
    this.target = target;

    target.topview = Utils.findRequiredView(source, R.id.topview, "field 'topview'");
    target.tvMulu = Utils.findRequiredViewAsType(source, R.id.tv_mulu, "field 'tvMulu'", TextView.class);
    target.tvRecovery = Utils.findRequiredViewAsType(source, R.id.tv_recovery, "field 'tvRecovery'", TextView.class);
    target.ivPaixu = Utils.findRequiredViewAsType(source, R.id.iv_paixu, "field 'ivPaixu'", ImageView.class);
    target.ivZhengxu = Utils.findRequiredViewAsType(source, R.id.iv_zhengxu, "field 'ivZhengxu'", ImageView.class);
    target.tvMululine = Utils.findRequiredView(source, R.id.tv_mululine, "field 'tvMululine'");
    target.tvRecoveryLine = Utils.findRequiredView(source, R.id.tv_recoveryline, "field 'tvRecoveryLine'");
    target.rvMulu = Utils.findRequiredViewAsType(source, R.id.rv_mulu, "field 'rvMulu'", RecyclerView.class);
    target.llMuluview = Utils.findRequiredViewAsType(source, R.id.ll_muluview, "field 'llMuluview'", LinearLayout.class);
    target.rvRecovery = Utils.findRequiredViewAsType(source, R.id.rv_recovery, "field 'rvRecovery'", RecyclerView.class);
    target.llRecoveryview = Utils.findRequiredViewAsType(source, R.id.ll_recoveryview, "field 'llRecoveryview'", LinearLayout.class);
    target.tvClearRecovery = Utils.findRequiredViewAsType(source, R.id.tv_clearRecovery, "field 'tvClearRecovery'", TextView.class);
    target.llParentview = Utils.findRequiredViewAsType(source, R.id.ll_parentview, "field 'llParentview'", LinearLayout.class);
    target.rlTopline = Utils.findRequiredViewAsType(source, R.id.rl_topline, "field 'rlTopline'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateMuLuActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that still uses these fields sees null.
    target.topview = null;
    target.tvMulu = null;
    target.tvRecovery = null;
    target.ivPaixu = null;
    target.ivZhengxu = null;
    target.tvMululine = null;
    target.tvRecoveryLine = null;
    target.rvMulu = null;
    target.llMuluview = null;
    target.rvRecovery = null;
    target.llRecoveryview = null;
    target.tvClearRecovery = null;
    target.llParentview = null;
    target.rlTopline = null;
  }
}
