/*
 * Fills the three @BindView fields of DetailsCommentDialog from a source view and clears them in
 * unbind; no listeners are set here, because the dialog attaches its own in bindListeners.
 */
package com.aldalix.editor.custom.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class DetailsCommentDialog_ViewBinding implements Unbinder {
  private DetailsCommentDialog target;

  @UiThread
  public DetailsCommentDialog_ViewBinding(DetailsCommentDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsCommentDialog_ViewBinding(DetailsCommentDialog target, View source) {
    this.target = target;

    // commentHeadview is a plain View, so no cast is needed; each lookup throws
    // IllegalStateException if its id is missing.
    target.commentHeadview = Utils.findRequiredView(source, R.id.comment_headview, "field 'commentHeadview'");
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsCommentDialog target = this.target;
    // A repeated unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentHeadview = null;
    target.tvSend = null;
    target.btnSend = null;
  }
}
