/*
 * ButterKnife binder for CreateSetActivity: the constructor fills six fields (topview,
 * vpContentView, llParentview, tabLayout, driver, rlApptitle) from a root view, and unbind sets
 * them back to null, once only.
 */
package com.aldalix.editor.view.create.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class CreateSetActivity_ViewBinding implements Unbinder {
  private CreateSetActivity target;

  @UiThread
  public CreateSetActivity_ViewBinding(CreateSetActivity target) {
    // Uses the window's decor view as root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateSetActivity_ViewBinding(CreateSetActivity target, View source) {
    this.target = target;

    // topview and driver are looked up as plain Views; each of the others must also be of the
    // named class, otherwise the lookup throws with the field name in its message.
    target.topview = Utils.findRequiredView(source, R.id.topview, "field 'topview'");
    target.vpContentView = Utils.findRequiredViewAsType(source, R.id.vp_contentView, "field 'vpContentView'", ViewPager.class);
    target.llParentview = Utils.findRequiredViewAsType(source, R.id.ll_parentview, "field 'llParentview'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
    target.driver = Utils.findRequiredView(source, R.id.driver, "field 'driver'");
    target.rlApptitle = Utils.findRequiredViewAsType(source, R.id.rl_apptitle, "field 'rlApptitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateSetActivity target = this.target;
    // A repeated unbind throws here because the first call nulls target before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topview = null;
    target.vpContentView = null;
    target.llParentview = null;
    target.tabLayout = null;
    target.driver = null;
    target.rlApptitle = null;
  }
}
