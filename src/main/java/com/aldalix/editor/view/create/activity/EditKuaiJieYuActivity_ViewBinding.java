/*
 * ButterKnife binding for EditKuaiJieYuActivity. The constructor looks up each id in a source view
 * and assigns the typed view to the matching activity field, and unbind nulls those fields again.
 * The one-argument constructor uses the window's decor view as the source. Every lookup is
 * required, so a missing id or a wrong view type fails at bind time.
 */
package com.aldalix.editor.view.create.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class EditKuaiJieYuActivity_ViewBinding implements Unbinder {
  private EditKuaiJieYuActivity target;

  @UiThread
  public EditKuaiJieYuActivity_ViewBinding(EditKuaiJieYuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditKuaiJieYuActivity_ViewBinding(EditKuaiJieYuActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.pageHeadTitle = Utils.findRequiredViewAsType(source, R.id.page_head_title, "field 'pageHeadTitle'", TextView.class);
    target.pageHeadFunction = Utils.findRequiredViewAsType(source, R.id.page_head_function, "field 'pageHeadFunction'", ImageView.class);
    target.pageHeadFunctionText = Utils.findRequiredViewAsType(source, R.id.page_head_function_text, "field 'pageHeadFunctionText'", TextView.class);
    target.tvRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_redPoint, "field 'tvRedPoint'", TextView.class);
    // driver is a plain View, so it needs no type check.
    target.driver = Utils.findRequiredView(source, R.id.driver, "field 'driver'");
    target.pageHeadBack = Utils.findRequiredViewAsType(source, R.id.page_head_back, "field 'pageHeadBack'", ImageView.class);
    target.rlApptitle = Utils.findRequiredViewAsType(source, R.id.rl_apptitle, "field 'rlApptitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditKuaiJieYuActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.pageHeadTitle = null;
    target.pageHeadFunction = null;
    target.pageHeadFunctionText = null;
    target.tvRedPoint = null;
    target.driver = null;
    target.pageHeadBack = null;
    target.rlApptitle = null;
  }
}
