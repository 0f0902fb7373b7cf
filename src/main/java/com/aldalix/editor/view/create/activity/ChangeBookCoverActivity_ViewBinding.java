/*
 * ButterKnife binding for `ChangeBookCoverActivity`. It finds the two selection rows and the
 * preview image by id, stores them in the activity's fields, and sets them back to null on
 * `unbind`.
 */
package com.aldalix.editor.view.create.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class ChangeBookCoverActivity_ViewBinding implements Unbinder {
  private ChangeBookCoverActivity target;

  @UiThread
  public ChangeBookCoverActivity_ViewBinding(ChangeBookCoverActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeBookCoverActivity_ViewBinding(ChangeBookCoverActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws right away, during binding.
    target.rlSelectAlbum = Utils.findRequiredViewAsType(source, R.id.rl_select_album, "field 'rlSelectAlbum'", RelativeLayout.class);
    target.rlSelectSystem = Utils.findRequiredViewAsType(source, R.id.rl_select_system, "field 'rlSelectSystem'", RelativeLayout.class);
    target.ivTest = Utils.findRequiredViewAsType(source, R.id.iv_test, "field 'ivTest'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeBookCoverActivity target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSelectAlbum = null;
    target.rlSelectSystem = null;
    target.ivTest = null;
  }
}
