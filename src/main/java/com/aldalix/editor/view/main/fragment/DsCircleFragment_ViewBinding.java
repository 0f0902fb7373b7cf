/*
 * Fills the fragment's @BindView fields from the inflated view and clears them again. The
 * constructor, which runs from ButterKnife.bind in onCreateView, looks up each id in source and
 * assigns the result to the matching field. unbind, called from onDestroyView, nulls the same
 * fields, so the fragment keeps no views after its view is destroyed.
 */
package com.aldalix.editor.view.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.aldalix.editor.custom.X5WebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DsCircleFragment_ViewBinding implements Unbinder {
  private DsCircleFragment target;

  @UiThread
  public DsCircleFragment_ViewBinding(DsCircleFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has the
    // wrong type, so the layout must keep these ids.
    target.llheadstatubar = Utils.findRequiredViewAsType(source, R.id.llheadstatubar, "field 'llheadstatubar'", LinearLayout.class);
    target.pageHeadTitle = Utils.findRequiredViewAsType(source, R.id.page_head_title, "field 'pageHeadTitle'", TextView.class);
    // driver is a plain View, so it needs no type cast.
    target.driver = Utils.findRequiredView(source, R.id.driver, "field 'driver'");
    target.rlApptitle = Utils.findRequiredViewAsType(source, R.id.rl_apptitle, "field 'rlApptitle'", RelativeLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.pageHeadFunctionText = Utils.findRequiredViewAsType(source, R.id.page_head_function_text, "field 'pageHeadFunctionText'", TextView.class);
    target.tvRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_redPoint, "field 'tvRedPoint'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DsCircleFragment target = this.target;
    // A second unbind throws; clearing target first marks this binding as used up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here, so adding a binding means adding its
    // null as well.
    target.llheadstatubar = null;
    target.pageHeadTitle = null;
    target.driver = null;
    target.rlApptitle = null;
    target.rlRoot = null;
    target.webView = null;
    target.refreshLayout = null;
    target.pageHeadFunctionText = null;
    target.tvRedPoint = null;
    target.ivImg = null;
    target.tvEmptyMsg = null;
    target.emptyview = null;
  }
}
