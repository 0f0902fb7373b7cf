/*
 * Connects CreateActivity's view fields to views found by id in a root view and later clears them.
 * The one-argument constructor uses the activity window's decor view as that root, and the
 * two-argument one takes any root. Every field is filled through a required lookup, so each id
 * must exist in the searched tree with a compatible type. unbind sets this target to null first,
 * then nulls every field it filled, and a second call throws.
 */
package com.aldalix.editor.view.create.activity;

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
import com.aldalix.editor.custom.CustomTextView;

public class CreateActivity_ViewBinding implements Unbinder {
  private CreateActivity target;

  @UiThread
  public CreateActivity_ViewBinding(CreateActivity target) {
    // Delegates with the window's decor view, so the activity's content must already be in the
    // window when this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateActivity_ViewBinding(CreateActivity target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field name when its id is missing or the view
    // does not match the requested class.
    target.llBiaodian = Utils.findRequiredViewAsType(source, R.id.ll_biaodian, "field 'llBiaodian'", LinearLayout.class);
    target.tvContentsum = Utils.findRequiredViewAsType(source, R.id.tv_contentsum, "field 'tvContentsum'", TextView.class);
    target.tvWancheng = Utils.findRequiredViewAsType(source, R.id.tv_wancheng, "field 'tvWancheng'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.llContentfuview = Utils.findRequiredViewAsType(source, R.id.ll_contentfuview, "field 'llContentfuview'", LinearLayout.class);
    target.ivMulu = Utils.findRequiredViewAsType(source, R.id.iv_mulu, "field 'ivMulu'", ImageView.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    // rlFuheader is requested as a LinearLayout, so the view with id rl_fuheader must be one.
    target.rlFuheader = Utils.findRequiredViewAsType(source, R.id.rl_fuheader, "field 'rlFuheader'", LinearLayout.class);
    // These two are requested as CustomTextView, the project's own class, rather than a framework
    // view.
    target.tvGotopre = Utils.findRequiredViewAsType(source, R.id.tv_gotopre, "field 'tvGotopre'", CustomTextView.class);
    target.tvGotonext = Utils.findRequiredViewAsType(source, R.id.tv_gotonext, "field 'tvGotonext'", CustomTextView.class);
    // tvGototop is requested as an ImageView, so the view with id tv_gototop must be an ImageView
    // or a subclass.
    target.tvGototop = Utils.findRequiredViewAsType(source, R.id.tv_gototop, "field 'tvGototop'", ImageView.class);
    target.llLastnext = Utils.findRequiredViewAsType(source, R.id.ll_lastnext, "field 'llLastnext'", LinearLayout.class);
    target.rlZhechazhao = Utils.findRequiredViewAsType(source, R.id.rl_zhechazhao, "field 'rlZhechazhao'", RelativeLayout.class);
    target.tvSearchtitle = Utils.findRequiredViewAsType(source, R.id.tv_searchtitle, "field 'tvSearchtitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llKjyemptyview = Utils.findRequiredViewAsType(source, R.id.ll_kjyemptyview, "field 'llKjyemptyview'", LinearLayout.class);
    target.llKuaijie = Utils.findRequiredViewAsType(source, R.id.ll_kuaijie, "field 'llKuaijie'", LinearLayout.class);
    target.ivKuaijieMask = Utils.findRequiredViewAsType(source, R.id.iv_kuaijie_mask, "field 'ivKuaijieMask'", ImageView.class);
    target.ivGotokuaijieyu = Utils.findRequiredViewAsType(source, R.id.iv_gotokuaijieyu, "field 'ivGotokuaijieyu'", ImageView.class);
    target.llKuaijieview = Utils.findRequiredViewAsType(source, R.id.ll_kuaijieview, "field 'llKuaijieview'", LinearLayout.class);
    target.llKuajieViewRoot = Utils.findRequiredViewAsType(source, R.id.ll_kuajieView_root, "field 'llKuajieViewRoot'", LinearLayout.class);
    // The field ivYulan is filled from the id iv_yulan1; the field and id names differ.
    target.ivYulan = Utils.findRequiredViewAsType(source, R.id.iv_yulan1, "field 'ivYulan'", ImageView.class);
    // yeImgzhe and headerTop are bound as plain View, so any view type with these ids is accepted.
    target.yeImgzhe = Utils.findRequiredView(source, R.id.ye_imgzhe, "field 'yeImgzhe'");
    target.headerTop = Utils.findRequiredView(source, R.id.header_top, "field 'headerTop'");
    target.tvContentspeed = Utils.findRequiredViewAsType(source, R.id.tv_contentspeed, "field 'tvContentspeed'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CreateActivity target = this.target;
    // this.target is cleared on the first call, so a second unbind throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is set back to null here, releasing the activity's
    // references to these views.
    target.llBiaodian = null;
    target.tvContentsum = null;
    target.tvWancheng = null;
    target.ivClose = null;
    target.llContentfuview = null;
    target.ivMulu = null;
    target.rlHeader = null;
    target.rlFuheader = null;
    target.tvGotopre = null;
    target.tvGotonext = null;
    target.tvGototop = null;
    target.llLastnext = null;
    target.rlZhechazhao = null;
    target.tvSearchtitle = null;
    target.rlTitle = null;
    target.tvEmpty = null;
    target.llKjyemptyview = null;
    target.llKuaijie = null;
    target.ivKuaijieMask = null;
    target.ivGotokuaijieyu = null;
    target.llKuaijieview = null;
    target.llKuajieViewRoot = null;
    target.ivYulan = null;
    target.yeImgzhe = null;
    target.headerTop = null;
    target.tvContentspeed = null;
  }
}
