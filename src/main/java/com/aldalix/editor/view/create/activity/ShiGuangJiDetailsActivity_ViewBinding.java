/*
 * Connects ShiGuangJiDetailsActivity's annotated fields to its views and clears them again. The
 * one-argument constructor searches the window's decor view; the two-argument one searches the
 * given root. Each lookup throws if the id is missing or the view has another type, and names the
 * field in the message. unbind nulls every field and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.aldalix.editor.view.create.activity;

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

/**
 * Binds ShiGuangJiDetailsActivity's views.
 */
public class ShiGuangJiDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind uses this to detect a second call.
   */
  private ShiGuangJiDetailsActivity target;

  @UiThread
  public ShiGuangJiDetailsActivity_ViewBinding(ShiGuangJiDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShiGuangJiDetailsActivity_ViewBinding(ShiGuangJiDetailsActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.rlApptitle = Utils.findRequiredViewAsType(source, R.id.rl_apptitle, "field 'rlApptitle'", RelativeLayout.class);
    target.pageHeadTitle = Utils.findRequiredViewAsType(source, R.id.page_head_title, "field 'pageHeadTitle'", TextView.class);
    target.pageHeadBack = Utils.findRequiredViewAsType(source, R.id.page_head_back, "field 'pageHeadBack'", ImageView.class);
    target.pageHeadFunctionText = Utils.findRequiredViewAsType(source, R.id.page_head_function_text, "field 'pageHeadFunctionText'", TextView.class);
    // driver is used only as a plain View, so its type is not checked.
    target.driver = Utils.findRequiredView(source, R.id.driver, "field 'driver'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ShiGuangJiDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.rootView = null;
    target.rlApptitle = null;
    target.pageHeadTitle = null;
    target.pageHeadBack = null;
    target.pageHeadFunctionText = null;
    target.driver = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
