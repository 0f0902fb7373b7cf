/*
 * ButterKnife binding for VolumeManageActivity. The constructors find each bound view by id under
 * the given root, which by default is the window's decor view, and assign it to the matching
 * field; unbind reverses this. findRequiredView throws with the quoted field name when a view is
 * missing, and findRequiredViewAsType also casts to the stated class.
 */
package com.aldalix.editor.view.volume.activity;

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

public class VolumeManageActivity_ViewBinding implements Unbinder {
  private VolumeManageActivity target;

  @UiThread
  public VolumeManageActivity_ViewBinding(VolumeManageActivity target) {
    // The single-argument form binds against the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolumeManageActivity_ViewBinding(VolumeManageActivity target, View source) {
    // target is kept only so unbind can clear the same fields later.
    this.target = target;

    target.pageHeadTitle = Utils.findRequiredViewAsType(source, R.id.page_head_title, "field 'pageHeadTitle'", TextView.class);
    target.pageHeadFunction = Utils.findRequiredViewAsType(source, R.id.page_head_function, "field 'pageHeadFunction'", ImageView.class);
    target.pageHeadFunctionText = Utils.findRequiredViewAsType(source, R.id.page_head_function_text, "field 'pageHeadFunctionText'", TextView.class);
    target.tvRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_redPoint, "field 'tvRedPoint'", TextView.class);
    // driver is bound as a plain View, so no class is checked.
    target.driver = Utils.findRequiredView(source, R.id.driver, "field 'driver'");
    target.pageHeadBack = Utils.findRequiredViewAsType(source, R.id.page_head_back, "field 'pageHeadBack'", ImageView.class);
    target.tvWebClose = Utils.findRequiredViewAsType(source, R.id.tv_web_close, "field 'tvWebClose'", TextView.class);
    target.rlApptitle = Utils.findRequiredViewAsType(source, R.id.rl_apptitle, "field 'rlApptitle'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llCreateVolume = Utils.findRequiredViewAsType(source, R.id.ll_create_volume, "field 'llCreateVolume'", LinearLayout.class);
    target.pageHeadFunction2 = Utils.findRequiredViewAsType(source, R.id.page_head_function2, "field 'pageHeadFunction2'", ImageView.class);
    target.tvCreateAddVolume = Utils.findRequiredViewAsType(source, R.id.tv_create_addVolume, "field 'tvCreateAddVolume'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the stored target first makes a second unbind throw IllegalStateException instead
    // of running again. Nulling every field then drops the activity's references to the views.
    VolumeManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageHeadTitle = null;
    target.pageHeadFunction = null;
    target.pageHeadFunctionText = null;
    target.tvRedPoint = null;
    target.driver = null;
    target.pageHeadBack = null;
    target.tvWebClose = null;
    target.rlApptitle = null;
    target.recyclerView = null;
    target.llCreateVolume = null;
    target.pageHeadFunction2 = null;
    target.tvCreateAddVolume = null;
    target.root = null;
  }
}
