/*
 * Fills ShiGuangJiActivity's nine view fields from a root view and empties them on unbind. The
 * one-argument constructor searches the window's decor view, while the two-argument form accepts
 * any root that contains all nine ids. Each lookup throws when its id is absent or, for typed
 * lookups, when the view has another class, naming the field in the message. So the layout must
 * hold every one of these ids.
 */
package com.aldalix.editor.view.create.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class ShiGuangJiActivity_ViewBinding implements Unbinder {
  private ShiGuangJiActivity target;

  @UiThread
  public ShiGuangJiActivity_ViewBinding(ShiGuangJiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShiGuangJiActivity_ViewBinding(ShiGuangJiActivity target, View source) {
    this.target = target;

    target.pageHeadTitle = Utils.findRequiredViewAsType(source, R.id.page_head_title, "field 'pageHeadTitle'", TextView.class);
    target.pageHeadFunction = Utils.findRequiredViewAsType(source, R.id.page_head_function, "field 'pageHeadFunction'", ImageView.class);
    target.pageHeadFunctionText = Utils.findRequiredViewAsType(source, R.id.page_head_function_text, "field 'pageHeadFunctionText'", TextView.class);
    target.tvRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_redPoint, "field 'tvRedPoint'", TextView.class);
    // driver is fetched as a plain View, so any view class works for that id, while the other
    // fields must match their declared types.
    target.driver = Utils.findRequiredView(source, R.id.driver, "field 'driver'");
    target.pageHeadBack = Utils.findRequiredViewAsType(source, R.id.page_head_back, "field 'pageHeadBack'", ImageView.class);
    target.rlApptitle = Utils.findRequiredViewAsType(source, R.id.rl_apptitle, "field 'rlApptitle'", RelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ShiGuangJiActivity target = this.target;
    // Unbinding twice throws IllegalStateException, because target is set to null on the first
    // call before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageHeadTitle = null;
    target.pageHeadFunction = null;
    target.pageHeadFunctionText = null;
    target.tvRedPoint = null;
    target.driver = null;
    target.pageHeadBack = null;
    target.rlApptitle = null;
    target.rootView = null;
    target.recyclerview = null;
  }
}
