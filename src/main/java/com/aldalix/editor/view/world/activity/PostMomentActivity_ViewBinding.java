/*
 * Binds PostMomentActivity's annotated view fields to views found by id, and clears them on
 * unbind. The one-argument constructor searches the window's decor view, and the other searches
 * any given root. The binding holds the activity until unbind is called.
 */
package com.aldalix.editor.view.world.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class PostMomentActivity_ViewBinding implements Unbinder {
  private PostMomentActivity target;

  @UiThread
  public PostMomentActivity_ViewBinding(PostMomentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostMomentActivity_ViewBinding(PostMomentActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type. A
    // layout change therefore fails at bind time, not later.
    target.pageHeadTitle = Utils.findRequiredViewAsType(source, R.id.page_head_title, "field 'pageHeadTitle'", TextView.class);
    target.pageHeadFunctionText = Utils.findRequiredViewAsType(source, R.id.page_head_function_text, "field 'pageHeadFunctionText'", TextView.class);
    // driver is bound as a plain View, so it needs no type check.
    target.driver = Utils.findRequiredView(source, R.id.driver, "field 'driver'");
    target.pageHeadBack = Utils.findRequiredViewAsType(source, R.id.page_head_back, "field 'pageHeadBack'", ImageView.class);
    target.rlApptitle = Utils.findRequiredViewAsType(source, R.id.rl_apptitle, "field 'rlApptitle'", RelativeLayout.class);
    target.etMoment = Utils.findRequiredViewAsType(source, R.id.et_moment, "field 'etMoment'", EditText.class);
    target.rvSelectImg = Utils.findRequiredViewAsType(source, R.id.rv_selectImg, "field 'rvSelectImg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostMomentActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before the fields are cleared, so the binding no longer
    // holds the activity.
    this.target = null;

    target.pageHeadTitle = null;
    target.pageHeadFunctionText = null;
    target.driver = null;
    target.pageHeadBack = null;
    target.rlApptitle = null;
    target.etMoment = null;
    target.rvSelectImg = null;
  }
}
