/*
 * Finds the RecyclerView with id rv in the message screen's layout and stores it in the activity's
 * rv field; unbind sets the field back to null and throws on a second call.
 */
package com.aldalix.editor.view.world.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

/**
 * Binds MyWorldMsgActivity's views (the @BindView fields).
 */
public class MyWorldMsgActivity_ViewBinding implements Unbinder {
  private MyWorldMsgActivity target;

  @UiThread
  public MyWorldMsgActivity_ViewBinding(MyWorldMsgActivity target) {
    // Searches the whole window from its decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWorldMsgActivity_ViewBinding(MyWorldMsgActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MyWorldMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
