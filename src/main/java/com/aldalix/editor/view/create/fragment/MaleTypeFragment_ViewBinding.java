/*
 * Binds MaleTypeFragment's single view field, expandedMenu, from the inflated layout, and clears
 * it again in unbind.
 */
package com.aldalix.editor.view.create.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class MaleTypeFragment_ViewBinding implements Unbinder {
  private MaleTypeFragment target;

  @UiThread
  public MaleTypeFragment_ViewBinding(MaleTypeFragment target, View source) {
    this.target = target;

    // Throws if expanded_menu is missing or is not an ExpandableListView.
    target.expandedMenu = Utils.findRequiredViewAsType(source, R.id.expanded_menu, "field 'expandedMenu'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaleTypeFragment target = this.target;
    // Unbinding twice throws, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandedMenu = null;
  }
}
