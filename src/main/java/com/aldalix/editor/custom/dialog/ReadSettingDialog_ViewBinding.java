/*
 * Assigns each ReadSettingDialog view field from its layout id, and clears those fields again on
 * unbind. ButterKnife.bind(dialog) constructs this class. The one-argument constructor searches
 * the dialog window's decor view, so setContentView must already have run. findRequiredViewAsType
 * throws if an id is missing or the view has a different type, and the quoted field name goes into
 * that error message. After unbind every bound field is null. setIndSeekbarIsDay checks for that
 * case; the other view methods of the dialog would fail on a null view.
 */
package com.aldalix.editor.custom.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.aldalix.editor.custom.indicatorSeekBar.IndicatorSeekBar;

import eightbitlab.com.blurview.BlurView;

public class ReadSettingDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private ReadSettingDialog target;

  @UiThread
  public ReadSettingDialog_ViewBinding(ReadSettingDialog target) {
    // Uses the dialog's decor view as the root that the lookups search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadSettingDialog_ViewBinding(ReadSettingDialog target, View source) {
    this.target = target;

    // The lookups are independent, so their order does not matter. Each one needs its id to be
    // present in the inflated layout.
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.readSettingLlMenu = Utils.findRequiredViewAsType(source, R.id.read_setting_ll_menu, "field 'readSettingLlMenu'", LinearLayout.class);
    target.indSeekbar = Utils.findRequiredViewAsType(source, R.id.ind_seekbar, "field 'indSeekbar'", IndicatorSeekBar.class);
    target.tvZihao = Utils.findRequiredViewAsType(source, R.id.tv_zihao, "field 'tvZihao'", TextView.class);
    target.iv_gotocreate_d = Utils.findRequiredViewAsType(source, R.id.iv_gotocreate_d, "field 'iv_gotocreate_d'", ImageView.class);
    target.blurview = Utils.findRequiredViewAsType(source, R.id.blurview, "field 'blurview'", BlurView.class);
    target.readSettingInterval20 = Utils.findRequiredViewAsType(source, R.id.read_setting_interval20, "field 'readSettingInterval20'", RadioButton.class);
    target.readSettingInterval10 = Utils.findRequiredViewAsType(source, R.id.read_setting_interval10, "field 'readSettingInterval10'", RadioButton.class);
    target.readSettingInterval05 = Utils.findRequiredViewAsType(source, R.id.read_setting_interval05, "field 'readSettingInterval05'", RadioButton.class);
    target.readSettingIntervalMode = Utils.findRequiredViewAsType(source, R.id.read_setting_interval_mode, "field 'readSettingIntervalMode'", RadioGroup.class);
    target.tvDialogWu = Utils.findRequiredViewAsType(source, R.id.tv_dialog_wu, "field 'tvDialogWu'", TextView.class);
    target.tvDialogFangzhen = Utils.findRequiredViewAsType(source, R.id.tv_dialog_fangzhen, "field 'tvDialogFangzhen'", TextView.class);
    target.tvDialogFugai = Utils.findRequiredViewAsType(source, R.id.tv_dialog_fugai, "field 'tvDialogFugai'", TextView.class);
    target.readSettingBg1 = Utils.findRequiredViewAsType(source, R.id.read_setting_bg1, "field 'readSettingBg1'", TextView.class);
    target.readSettingBg2 = Utils.findRequiredViewAsType(source, R.id.read_setting_bg2, "field 'readSettingBg2'", TextView.class);
    target.readSettingBg3 = Utils.findRequiredViewAsType(source, R.id.read_setting_bg3, "field 'readSettingBg3'", TextView.class);
    target.readSettingBg4 = Utils.findRequiredViewAsType(source, R.id.read_setting_bg4, "field 'readSettingBg4'", TextView.class);
    target.readSettingBg5 = Utils.findRequiredViewAsType(source, R.id.read_setting_bg5, "field 'readSettingBg5'", TextView.class);
    target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
    target.llDialogRootView = Utils.findRequiredViewAsType(source, R.id.ll_dialog_rootView, "field 'llDialogRootView'", LinearLayout.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are nulled. A
    // second unbind call therefore finds null and throws instead of clearing twice.
    ReadSettingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.readSettingLlMenu = null;
    target.indSeekbar = null;
    target.tvZihao = null;
    target.iv_gotocreate_d = null;
    target.blurview = null;
    target.readSettingInterval20 = null;
    target.readSettingInterval10 = null;
    target.readSettingInterval05 = null;
    target.readSettingIntervalMode = null;
    target.tvDialogWu = null;
    target.tvDialogFangzhen = null;
    target.tvDialogFugai = null;
    target.readSettingBg1 = null;
    target.readSettingBg2 = null;
    target.readSettingBg3 = null;
    target.readSettingBg4 = null;
    target.readSettingBg5 = null;
    target.tvTitle4 = null;
    target.llDialogRootView = null;
    target.tvTitle3 = null;
  }
}
