/*
 * Attaches the view fields of VolumeRecoveryActivity to views found by resource id, and detaches
 * them again. Construction fills every field from a source view, failing at once if a required
 * view is missing or of the wrong class. unbind nulls the same fields and may succeed only once
 * per binding.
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

public class VolumeRecoveryActivity_ViewBinding implements Unbinder {
  private VolumeRecoveryActivity activity;

  @UiThread
  public VolumeRecoveryActivity_ViewBinding(VolumeRecoveryActivity activity) {
    // With no explicit source, the lookups search the window's decor view, which holds the layout
    // set by the activity.
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the stored activity first turns any repeated unbind into an IllegalStateException
    // instead of a second pass.
    VolumeRecoveryActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // After these assignments the activity no longer references its views, so code running later
    // must not touch these fields.
    activity.pageHeadTitle = null;
    activity.pageHeadFunction = null;
    activity.pageHeadFunction2 = null;
    activity.pageHeadFunctionText = null;
    activity.tvRedPoint = null;
    activity.driver = null;
    activity.pageHeadBack = null;
    activity.tvWebClose = null;
    activity.rlApptitle = null;
    activity.rvRecovery = null;
    activity.tvClearRecovery = null;
    activity.llClearRecovery = null;
    activity.rootView = null;
  }

  @UiThread
  public VolumeRecoveryActivity_ViewBinding(VolumeRecoveryActivity activity, View source) {
    this.activity = activity;

    // Each lookup throws if the id is not in the source or the view has another class; the field
    // name in quotes identifies the failing binding in the message.
    activity.pageHeadTitle = Utils.findRequiredViewAsType(source, R.id.page_head_title, "field 'pageHeadTitle'", TextView.class);
    activity.pageHeadFunction = Utils.findRequiredViewAsType(source, R.id.page_head_function, "field 'pageHeadFunction'", ImageView.class);
    activity.pageHeadFunction2 = Utils.findRequiredViewAsType(source, R.id.page_head_function2, "field 'pageHeadFunction2'", ImageView.class);
    activity.pageHeadFunctionText = Utils.findRequiredViewAsType(source, R.id.page_head_function_text, "field 'pageHeadFunctionText'", TextView.class);
    activity.tvRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_redPoint, "field 'tvRedPoint'", TextView.class);
    // driver is a plain View field, so no class check is applied to it.
    activity.driver = Utils.findRequiredView(source, R.id.driver, "field 'driver'");
    activity.pageHeadBack = Utils.findRequiredViewAsType(source, R.id.page_head_back, "field 'pageHeadBack'", ImageView.class);
    activity.tvWebClose = Utils.findRequiredViewAsType(source, R.id.tv_web_close, "field 'tvWebClose'", TextView.class);
    activity.rlApptitle = Utils.findRequiredViewAsType(source, R.id.rl_apptitle, "field 'rlApptitle'", RelativeLayout.class);
    activity.rvRecovery = Utils.findRequiredViewAsType(source, R.id.rv_recovery, "field 'rvRecovery'", RecyclerView.class);
    activity.tvClearRecovery = Utils.findRequiredViewAsType(source, R.id.tv_clearRecovery, "field 'tvClearRecovery'", TextView.class);
    activity.llClearRecovery = Utils.findRequiredViewAsType(source, R.id.ll_clearRecovery, "field 'llClearRecovery'", LinearLayout.class);
    activity.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }
}
