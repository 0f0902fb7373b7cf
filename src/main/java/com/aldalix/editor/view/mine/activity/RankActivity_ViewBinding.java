/*
 * Connects RankActivity's view fields to the views of the inflated layout, and clears them again
 * on unbind. The constructor looks up each view by its R.id under a root view and assigns it to
 * the matching field of the target. unbind() drops the target reference and nulls every field so
 * the views can be released. A binding can be unbound only once; a second call throws.
 */
package com.aldalix.editor.view.mine.activity;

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

public class RankActivity_ViewBinding implements Unbinder {
  private RankActivity target;

  /**
   * Uses the activity's window decor view as the search root, so every id below must exist
   * somewhere in the activity's content.
   */
  @UiThread
  public RankActivity_ViewBinding(RankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: Utils.findRequiredViewAsType fails if the id is missing or the view
   * is not of the given class, and the quoted field name is used in that error message.
   */
  @UiThread
  public RankActivity_ViewBinding(RankActivity target, View source) {
    this.target = target;

    target.pageHeadTitle = Utils.findRequiredViewAsType(source, R.id.page_head_title, "field 'pageHeadTitle'", TextView.class);
    target.pageHeadFunction = Utils.findRequiredViewAsType(source, R.id.page_head_function, "field 'pageHeadFunction'", ImageView.class);
    target.pageHeadFunctionText = Utils.findRequiredViewAsType(source, R.id.page_head_function_text, "field 'pageHeadFunctionText'", TextView.class);
    // driver is looked up without a type check because its field is declared as a plain View.
    target.driver = Utils.findRequiredView(source, R.id.driver, "field 'driver'");
    target.pageHeadBack = Utils.findRequiredViewAsType(source, R.id.page_head_back, "field 'pageHeadBack'", ImageView.class);
    target.rlApptitle = Utils.findRequiredViewAsType(source, R.id.rl_apptitle, "field 'rlApptitle'", RelativeLayout.class);
    target.rvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rvRank'", RecyclerView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.ivRanking = Utils.findRequiredViewAsType(source, R.id.iv_ranking, "field 'ivRanking'", ImageView.class);
    target.rlRanking = Utils.findRequiredViewAsType(source, R.id.rl_ranking, "field 'rlRanking'", RelativeLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.ivHeaderImg = Utils.findRequiredViewAsType(source, R.id.iv_headerImg, "field 'ivHeaderImg'", ImageView.class);
    target.llUserRank = Utils.findRequiredViewAsType(source, R.id.ll_userRank, "field 'llUserRank'", LinearLayout.class);
    target.rlBottomView = Utils.findRequiredViewAsType(source, R.id.rl_bottomView, "field 'rlBottomView'", RelativeLayout.class);
    target.tvIsRank = Utils.findRequiredViewAsType(source, R.id.tv_isRank, "field 'tvIsRank'", TextView.class);
  }

  /**
   * Annotated CallSuper so that subclasses that override unbind must still call it, or the fields
   * would not be cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    RankActivity target = this.target;
    // this.target doubles as the "still bound" flag. It is null only after a previous unbind, so a
    // repeated call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so the binding itself no longer holds the
    // activity once unbind has started.
    this.target = null;

    // Every field assigned in the constructor is nulled here; a field added to one list must be
    // added to the other.
    target.pageHeadTitle = null;
    target.pageHeadFunction = null;
    target.pageHeadFunctionText = null;
    target.driver = null;
    target.pageHeadBack = null;
    target.rlApptitle = null;
    target.rvRank = null;
    target.tvRanking = null;
    target.ivRanking = null;
    target.rlRanking = null;
    target.tvUserName = null;
    target.ivMedal = null;
    target.tvTitle = null;
    target.tvScore = null;
    target.ivHeaderImg = null;
    target.llUserRank = null;
    target.rlBottomView = null;
    target.tvIsRank = null;
  }
}
