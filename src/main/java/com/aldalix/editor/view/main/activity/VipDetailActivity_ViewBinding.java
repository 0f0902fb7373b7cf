/*
 * Connects each view field of a VipDetailActivity to its widget in the layout, then clears those
 * fields again. The one-argument constructor searches under the window's decor view. The
 * two-argument one searches any given root and assigns every field by resource id. unbind() may
 * run once per binding: it drops the stored activity, then nulls the same 42 fields the
 * constructor set, so the activity no longer refers to its views.
 */
package com.aldalix.editor.view.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class VipDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind(); null afterwards marks the bindings as cleared.
   */
  private VipDetailActivity target;

  /**
   * Because the search root is the decor view, the activity's content view must already be set
   * before this runs, or the first lookup finds nothing and throws.
   */
  @UiThread
  public VipDetailActivity_ViewBinding(VipDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds a view by id under source. The quoted string names the field in the
   * IllegalStateException thrown when the id is missing. The class argument is the type the view
   * is checked and cast to. The first failed lookup stops the constructor, so the fields after it
   * stay unset.
   */
  @UiThread
  public VipDetailActivity_ViewBinding(VipDetailActivity target, View source) {
    this.target = target;

    target.tvGotopay = Utils.findRequiredViewAsType(source, R.id.tv_gotopay, "field 'tvGotopay'", TextView.class);
    target.pageHeadTitle = Utils.findRequiredViewAsType(source, R.id.page_head_title, "field 'pageHeadTitle'", TextView.class);
    target.pageHeadFunction = Utils.findRequiredViewAsType(source, R.id.page_head_function, "field 'pageHeadFunction'", ImageView.class);
    target.pageHeadFunction2 = Utils.findRequiredViewAsType(source, R.id.page_head_function2, "field 'pageHeadFunction2'", ImageView.class);
    target.pageHeadFunctionText = Utils.findRequiredViewAsType(source, R.id.page_head_function_text, "field 'pageHeadFunctionText'", TextView.class);
    target.tvRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_redPoint, "field 'tvRedPoint'", TextView.class);
    // driver, vVipline and vVipproline are found without a class argument, so they are kept as
    // plain View.
    target.driver = Utils.findRequiredView(source, R.id.driver, "field 'driver'");
    target.pageHeadBack = Utils.findRequiredViewAsType(source, R.id.page_head_back, "field 'pageHeadBack'", ImageView.class);
    target.tvWebClose = Utils.findRequiredViewAsType(source, R.id.tv_web_close, "field 'tvWebClose'", TextView.class);
    target.rlApptitle = Utils.findRequiredViewAsType(source, R.id.rl_apptitle, "field 'rlApptitle'", RelativeLayout.class);
    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'ivUserImg'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.rlUserinfo = Utils.findRequiredViewAsType(source, R.id.rl_userinfo, "field 'rlUserinfo'", RelativeLayout.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvViptext = Utils.findRequiredViewAsType(source, R.id.tv_viptext, "field 'tvViptext'", TextView.class);
    target.vVipline = Utils.findRequiredView(source, R.id.v_vipline, "field 'vVipline'");
    target.rlVipTab = Utils.findRequiredViewAsType(source, R.id.rl_vip_tab, "field 'rlVipTab'", RelativeLayout.class);
    target.tvVipprotext = Utils.findRequiredViewAsType(source, R.id.tv_vipprotext, "field 'tvVipprotext'", TextView.class);
    target.vVipproline = Utils.findRequiredView(source, R.id.v_vipproline, "field 'vVipproline'");
    target.rlVipproTab = Utils.findRequiredViewAsType(source, R.id.rl_vippro_tab, "field 'rlVipproTab'", RelativeLayout.class);
    // Options 1 to 3 share one pattern: a time label, a per-day price, a CheckBox, a price and a
    // RelativeLayout, each suffixed with the option number.
    target.tvOptionTime1 = Utils.findRequiredViewAsType(source, R.id.tv_option_time1, "field 'tvOptionTime1'", TextView.class);
    target.tvDayprice1 = Utils.findRequiredViewAsType(source, R.id.tv_dayprice1, "field 'tvDayprice1'", TextView.class);
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    target.rlOption1 = Utils.findRequiredViewAsType(source, R.id.rl_option1, "field 'rlOption1'", RelativeLayout.class);
    target.tvOptionTime2 = Utils.findRequiredViewAsType(source, R.id.tv_option_time2, "field 'tvOptionTime2'", TextView.class);
    target.tvDayprice2 = Utils.findRequiredViewAsType(source, R.id.tv_dayprice2, "field 'tvDayprice2'", TextView.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CheckBox.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.rlOption2 = Utils.findRequiredViewAsType(source, R.id.rl_option2, "field 'rlOption2'", RelativeLayout.class);
    target.tvOptionTime3 = Utils.findRequiredViewAsType(source, R.id.tv_option_time3, "field 'tvOptionTime3'", TextView.class);
    target.tvDayprice3 = Utils.findRequiredViewAsType(source, R.id.tv_dayprice3, "field 'tvDayprice3'", TextView.class);
    target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb3, "field 'cb3'", CheckBox.class);
    target.tvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'tvPrice3'", TextView.class);
    target.rlOption3 = Utils.findRequiredViewAsType(source, R.id.rl_option3, "field 'rlOption3'", RelativeLayout.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
    target.llPriceType1 = Utils.findRequiredViewAsType(source, R.id.ll_price_type1, "field 'llPriceType1'", LinearLayout.class);
    // Option 4 differs: it has an extra bottom time label but no CheckBox or RelativeLayout.
    target.tvOptionTime4 = Utils.findRequiredViewAsType(source, R.id.tv_option_time4, "field 'tvOptionTime4'", TextView.class);
    target.tvPrice4 = Utils.findRequiredViewAsType(source, R.id.tv_price4, "field 'tvPrice4'", TextView.class);
    target.tvDayprice4 = Utils.findRequiredViewAsType(source, R.id.tv_dayprice4, "field 'tvDayprice4'", TextView.class);
    target.tvOptionTime4Bottom = Utils.findRequiredViewAsType(source, R.id.tv_option_time4_bottom, "field 'tvOptionTime4Bottom'", TextView.class);
    target.llPriceType2 = Utils.findRequiredViewAsType(source, R.id.ll_price_type2, "field 'llPriceType2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipDetailActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing. target
    // is first copied into a local, so the nulling below can still reach the activity after the
    // field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These lines follow the constructor's order. Any field added there must also be nulled here,
    // or the activity keeps that view after unbinding.
    target.tvGotopay = null;
    target.pageHeadTitle = null;
    target.pageHeadFunction = null;
    target.pageHeadFunction2 = null;
    target.pageHeadFunctionText = null;
    target.tvRedPoint = null;
    target.driver = null;
    target.pageHeadBack = null;
    target.tvWebClose = null;
    target.rlApptitle = null;
    target.ivUserImg = null;
    target.tvUsername = null;
    target.rlUserinfo = null;
    target.tvIntro = null;
    target.tvViptext = null;
    target.vVipline = null;
    target.rlVipTab = null;
    target.tvVipprotext = null;
    target.vVipproline = null;
    target.rlVipproTab = null;
    target.tvOptionTime1 = null;
    target.tvDayprice1 = null;
    target.cb1 = null;
    target.tvPrice1 = null;
    target.rlOption1 = null;
    target.tvOptionTime2 = null;
    target.tvDayprice2 = null;
    target.cb2 = null;
    target.tvPrice2 = null;
    target.rlOption2 = null;
    target.tvOptionTime3 = null;
    target.tvDayprice3 = null;
    target.cb3 = null;
    target.tvPrice3 = null;
    target.rlOption3 = null;
    target.tvText1 = null;
    target.llPriceType1 = null;
    target.tvOptionTime4 = null;
    target.tvPrice4 = null;
    target.tvDayprice4 = null;
    target.tvOptionTime4Bottom = null;
    target.llPriceType2 = null;
  }
}
