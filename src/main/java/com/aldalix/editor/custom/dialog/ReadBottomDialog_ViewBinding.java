/*
 * ButterKnife binding for ReadBottomDialog. The constructor looks up six required views by id,
 * casts each to its declared type and stores it in the dialog's fields, and unbind() nulls those
 * fields. No click listeners are attached here; ReadBottomDialog attaches its own in
 * bindClickListeners after binding.
 */
package com.aldalix.editor.custom.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

import eightbitlab.com.blurview.BlurView;

public class ReadBottomDialog_ViewBinding implements Unbinder {
  private ReadBottomDialog target;

  @UiThread
  public ReadBottomDialog_ViewBinding(ReadBottomDialog target) {
    // Searches for ids from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    ReadBottomDialog target = this.target;
    // Calling unbind() a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blurview = null;
    target.readTvCategory = null;
    target.readTvLight = null;
    target.readTvSetting = null;
    target.llBottomMenu = null;
    target.ivGotocreateR = null;
  }

  @UiThread
  public ReadBottomDialog_ViewBinding(ReadBottomDialog target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing or is not of the
    // requested type.
    target.blurview = Utils.findRequiredViewAsType(source, R.id.blurview, "field 'blurview'", BlurView.class);
    target.readTvCategory = Utils.findRequiredViewAsType(source, R.id.read_tv_category, "field 'readTvCategory'", TextView.class);
    target.readTvLight = Utils.findRequiredViewAsType(source, R.id.read_tv_light, "field 'readTvLight'", TextView.class);
    target.readTvSetting = Utils.findRequiredViewAsType(source, R.id.read_tv_setting, "field 'readTvSetting'", TextView.class);
    target.llBottomMenu = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu, "field 'llBottomMenu'", LinearLayout.class);
    target.ivGotocreateR = Utils.findRequiredViewAsType(source, R.id.iv_gotocreate_r, "field 'ivGotocreateR'", ImageView.class);
  }
}
