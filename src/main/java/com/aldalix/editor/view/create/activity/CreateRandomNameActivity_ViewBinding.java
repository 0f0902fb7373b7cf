/*
 * ButterKnife binder for CreateRandomNameActivity: the constructor fills topview, tabLayout,
 * vpContentView and llParentview from a root view, and unbind clears them and may run only once.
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

public class CreateRandomNameActivity_ViewBinding implements Unbinder {
  private CreateRandomNameActivity target;

  @UiThread
  public CreateRandomNameActivity_ViewBinding(CreateRandomNameActivity target) {
    // Uses the window's decor view as root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateRandomNameActivity_ViewBinding(CreateRandomNameActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing or, for the typed
    // lookups, the view is of another class.
    target.topview = Utils.findRequiredView(source, R.id.topview, "field 'topview'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
    target.vpContentView = Utils.findRequiredViewAsType(source, R.id.vp_contentView, "field 'vpContentView'", ViewPager.class);
    target.llParentview = Utils.findRequiredViewAsType(source, R.id.ll_parentview, "field 'llParentview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateRandomNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind hits the exception above.
    this.target = null;

    target.topview = null;
    target.tabLayout = null;
    target.vpContentView = null;
    target.llParentview = null;
  }
}
