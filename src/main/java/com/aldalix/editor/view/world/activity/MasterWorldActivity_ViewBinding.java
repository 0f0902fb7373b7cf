/*
 * Finds the tab strip and the view pager in the activity's layout, writes them into the activity's
 * fields and clears those fields in unbind. A second unbind throws, because the first one has
 * already set target to null.
 */
package com.aldalix.editor.view.world.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v4.view.ViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

/**
 * Binds MasterWorldActivity's views (the @BindView fields).
 */
public class MasterWorldActivity_ViewBinding implements Unbinder {
  private MasterWorldActivity target;

  @UiThread
  public MasterWorldActivity_ViewBinding(MasterWorldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasterWorldActivity_ViewBinding(MasterWorldActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not of the given class; the
    // quoted field name goes into that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MasterWorldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpContent = null;
  }
}
