package com.aldalix.editor.view.news.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for the New fragment's two views.
 */
public class InformationFlowNewFragment_ViewBinding implements Unbinder {
  private InformationFlowNewFragment target;

  @UiThread
  public InformationFlowNewFragment_ViewBinding(InformationFlowNewFragment target, View source) {
    this.target = target;

    target.rvInformationFlow = Utils.findRequiredViewAsType(source, R.id.rv_information_flow, "field 'rvInformationFlow'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    InformationFlowNewFragment target = this.target;
    // A second unbind call fails, so unbind must run exactly once for each bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment's view fields are null until the view is bound again.
    target.rvInformationFlow = null;
    target.refreshLayout = null;
  }
}
