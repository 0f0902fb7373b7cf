package com.aldalix.editor.view.world.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MasterWorldFollowFragment_ViewBinding implements Unbinder {
  private MasterWorldFollowFragment target;

  @UiThread
  public MasterWorldFollowFragment_ViewBinding(MasterWorldFollowFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks the view or it has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterWorldFollowFragment target = this.target;
    // Unbinding twice is an error; the target is cleared before the fields so any second call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
