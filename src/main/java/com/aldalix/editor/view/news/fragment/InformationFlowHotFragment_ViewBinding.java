/*
 * Connects InformationFlowHotFragment's two view fields to views in a root and later disconnects
 * them. The constructor looks up rv_information_flow and refresh_layout and requires each to exist
 * with the expected type. unbind nulls both fields and forgets the fragment.
 */
package com.aldalix.editor.view.news.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InformationFlowHotFragment_ViewBinding implements Unbinder {
  private InformationFlowHotFragment target;

  @UiThread
  public InformationFlowHotFragment_ViewBinding(InformationFlowHotFragment target, View source) {
    this.target = target;

    target.rvInformationFlow = Utils.findRequiredViewAsType(source, R.id.rv_information_flow, "field 'rvInformationFlow'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    InformationFlowHotFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInformationFlow = null;
    target.refreshLayout = null;
  }
}
