/*
 * Binds the dialog's view fields to the widgets in its layout and clears them again on unbind.
 * Each lookup is required and typed, so a missing id or a view of another class makes binding fail
 * instead of leaving a null field.
 */
package com.aldalix.editor.custom.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.aldalix.editor.custom.SwitchView;

import eightbitlab.com.blurview.BlurView;

public class ReadLightDialog_ViewBinding implements Unbinder {
  private ReadLightDialog dialog;

  @UiThread
  public ReadLightDialog_ViewBinding(ReadLightDialog target) {
    // Searches from the dialog window's decor view, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadLightDialog_ViewBinding(ReadLightDialog target, View source) {
    this.dialog = target;

    target.mSbBrightness = Utils.findRequiredViewAsType(source, R.id.read_light_progress, "field 'mSbBrightness'", SeekBar.class);
    target.mCbBrightnessAuto = Utils.findRequiredViewAsType(source, R.id.switch_defxitong, "field 'mCbBrightnessAuto'", SwitchView.class);
    target.mIvBrightnessMinus = Utils.findRequiredViewAsType(source, R.id.read_setting_iv_brightness_minus, "field 'mIvBrightnessMinus'", ImageView.class);
    target.mIvBrightnessPlus = Utils.findRequiredViewAsType(source, R.id.read_setting_iv_brightness_plus, "field 'mIvBrightnessPlus'", ImageView.class);
    target.readLightRlMenu = Utils.findRequiredViewAsType(source, R.id.read_light_rl_menu, "field 'readLightRlMenu'", RelativeLayout.class);
    target.blurview = Utils.findRequiredViewAsType(source, R.id.blurview, "field 'blurview'", BlurView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadLightDialog target = this.dialog;
    // The dialog reference is dropped on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.dialog = null;

    // With these fields nulled, setAdapterNighted and isBrightFollowSystem take their null-check
    // paths.
    target.mSbBrightness = null;
    target.mCbBrightnessAuto = null;
    target.mIvBrightnessMinus = null;
    target.mIvBrightnessPlus = null;
    target.readLightRlMenu = null;
    target.blurview = null;
  }
}
