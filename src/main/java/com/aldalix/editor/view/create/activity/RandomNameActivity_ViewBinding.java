/*
 * Binds RandomNameActivity's four view fields to views found under a root view, and clears them on
 * unbind. The one-argument constructor uses the window's decor view as that root. Each lookup
 * throws when its id is missing or, for typed lookups, when the view has another class, naming the
 * field in the message.
 */
package com.aldalix.editor.view.create.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class RandomNameActivity_ViewBinding implements Unbinder {
  private RandomNameActivity target;

  @UiThread
  public RandomNameActivity_ViewBinding(RandomNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RandomNameActivity_ViewBinding(RandomNameActivity target, View source) {
    this.target = target;

    target.topview = Utils.findRequiredView(source, R.id.topview, "field 'topview'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
    target.vpContentView = Utils.findRequiredViewAsType(source, R.id.vp_contentView, "field 'vpContentView'", ViewPager.class);
    target.llParentview = Utils.findRequiredViewAsType(source, R.id.ll_parentview, "field 'llParentview'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RandomNameActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topview = null;
    target.tabLayout = null;
    target.vpContentView = null;
    target.llParentview = null;
  }
}
