/*
 * Fills CommentBottomShaiXuanDialog's flow layout, close and confirm fields from its window,
 * throwing if any id is missing or has the wrong type. It sets no click listeners, since the
 * dialog attaches those itself, so unbind only nulls the three fields.
 */
package com.aldalix.editor.custom.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.aldalix.editor.custom.AutoFlowLayout;

public class CommentBottomShaiXuanDialog_ViewBinding implements Unbinder {
  private CommentBottomShaiXuanDialog target;

  @UiThread
  public CommentBottomShaiXuanDialog_ViewBinding(CommentBottomShaiXuanDialog target) {
    // Requires the dialog's content to be set, since lookups start from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentBottomShaiXuanDialog_ViewBinding(CommentBottomShaiXuanDialog target, View source) {
    this.target = target;

    target.aflView = Utils.findRequiredViewAsType(source, R.id.afl_view, "field 'aflView'", AutoFlowLayout.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentBottomShaiXuanDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.aflView = null;
    target.tvClose = null;
    target.tvOk = null;
  }
}
