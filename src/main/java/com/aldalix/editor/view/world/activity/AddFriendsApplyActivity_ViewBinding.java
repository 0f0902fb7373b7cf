/*
 * ButterKnife binding for the activity's two @BindView fields. The one-argument constructor uses
 * the window's decor view as the source, and both views are required. unbind clears the fields and
 * the target.
 */
package com.aldalix.editor.view.world.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

/**
 * Binds AddFriendsApplyActivity's views (the @BindView fields).
 */
public class AddFriendsApplyActivity_ViewBinding implements Unbinder {
  private AddFriendsApplyActivity target;

  @UiThread
  public AddFriendsApplyActivity_ViewBinding(AddFriendsApplyActivity target) {
    // The views are looked up from the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFriendsApplyActivity_ViewBinding(AddFriendsApplyActivity target, View source) {
    this.target = target;

    target.tvApplyName = Utils.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'tvApplyName'", TextView.class);
    target.tvApplySend = Utils.findRequiredViewAsType(source, R.id.tv_apply_send, "field 'tvApplySend'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AddFriendsApplyActivity target = this.target;
    // A second unbind throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApplyName = null;
    target.tvApplySend = null;
  }
}
