/*
 * Binds the views that SettingActivity declares with @BindView by finding each id under a root
 * view, and clears them again on unbind. The one-argument constructor uses the activity window's
 * decor view as that root. The two-argument constructor does the lookups, and
 * findRequiredViewAsType fails if an id is missing or has the wrong type. unbind nulls target
 * first, so a second call throws IllegalStateException, and then nulls every bound field.
 */
package com.aldalix.editor.view.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.aldalix.editor.custom.SwitchView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each description string names the field in the error raised when its lookup fails.
    target.tvSetPhone = Utils.findRequiredViewAsType(source, R.id.tv_set_phone, "field 'tvSetPhone'", TextView.class);
    target.rlSetBindPhone = Utils.findRequiredViewAsType(source, R.id.rl_set_bindPhone, "field 'rlSetBindPhone'", RelativeLayout.class);
    target.tvSetWx = Utils.findRequiredViewAsType(source, R.id.tv_set_wx, "field 'tvSetWx'", TextView.class);
    target.rlSetBindWx = Utils.findRequiredViewAsType(source, R.id.rl_set_bindWx, "field 'rlSetBindWx'", RelativeLayout.class);
    target.llSetLogout = Utils.findRequiredViewAsType(source, R.id.ll_set_logout, "field 'llSetLogout'", LinearLayout.class);
    target.tvResetGuide = Utils.findRequiredViewAsType(source, R.id.tv_reset_guide, "field 'tvResetGuide'", TextView.class);
    target.rlResetGuide = Utils.findRequiredViewAsType(source, R.id.rl_reset_guide, "field 'rlResetGuide'", RelativeLayout.class);
    target.switchGesture = Utils.findRequiredViewAsType(source, R.id.switch_gesture, "field 'switchGesture'", SwitchView.class);
    target.rlUpdategesture = Utils.findRequiredViewAsType(source, R.id.rl_updategesture, "field 'rlUpdategesture'", RelativeLayout.class);
    target.rlFloatpermiss = Utils.findRequiredViewAsType(source, R.id.rl_floatpermiss, "field 'rlFloatpermiss'", RelativeLayout.class);
    target.rlNoviceTeaching = Utils.findRequiredViewAsType(source, R.id.rl_novice_teaching, "field 'rlNoviceTeaching'", RelativeLayout.class);
    target.rlStatisticsSet = Utils.findRequiredViewAsType(source, R.id.rl_statistics_set, "field 'rlStatisticsSet'", RelativeLayout.class);
    target.rlCancelAccount = Utils.findRequiredViewAsType(source, R.id.rl_cancel_account, "field 'rlCancelAccount'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later call is caught by the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to the views once the bindings are no
    // longer needed.
    target.tvSetPhone = null;
    target.rlSetBindPhone = null;
    target.tvSetWx = null;
    target.rlSetBindWx = null;
    target.llSetLogout = null;
    target.tvResetGuide = null;
    target.rlResetGuide = null;
    target.switchGesture = null;
    target.rlUpdategesture = null;
    target.rlFloatpermiss = null;
    target.rlNoviceTeaching = null;
    target.rlStatisticsSet = null;
    target.rlCancelAccount = null;
  }
}
