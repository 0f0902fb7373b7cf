/*
 * Connects CenterFragment's five view fields to views found by id in the fragment's root view and
 * nulls them again on unbind. unbind may be called only once per binding.
 */
package com.aldalix.editor.view.main.fragment;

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

public class CenterFragment_ViewBinding implements Unbinder {
  private CenterFragment target;

  @UiThread
  public CenterFragment_ViewBinding(CenterFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing, naming the field in the message.
    target.llheadstatubar = Utils.findRequiredViewAsType(source, R.id.llheadstatubar, "field 'llheadstatubar'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
    // driver is a plain View, so only existence is checked here; no type cast is made.
    target.driver = Utils.findRequiredView(source, R.id.driver, "field 'driver'");
    target.rlApptitle = Utils.findRequiredViewAsType(source, R.id.rl_apptitle, "field 'rlApptitle'", RelativeLayout.class);
    target.vpContentView = Utils.findRequiredViewAsType(source, R.id.vp_contentView, "field 'vpContentView'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterFragment target = this.target;
    // Guards against a second unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llheadstatubar = null;
    target.tabLayout = null;
    target.driver = null;
    target.rlApptitle = null;
    target.vpContentView = null;
  }
}
