/*
 * Finds the fragment's RecyclerView and background LinearLayout by ID in the given view and
 * assigns them to its fields. findRequiredViewAsType throws when one is missing or has another
 * type. unbind nulls those fields and clears target first, so a second unbind throws
 * IllegalStateException.
 */
package com.aldalix.editor.view.newread.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class ReadVolumeMuLuFragment_ViewBinding implements Unbinder {
  private ReadVolumeMuLuFragment target;

  @UiThread
  public ReadVolumeMuLuFragment_ViewBinding(ReadVolumeMuLuFragment target, View source) {
    this.target = target;

    target.rvMulu = Utils.findRequiredViewAsType(source, R.id.rv_mulu, "field 'rvMulu'", RecyclerView.class);
    target.llMulubg = Utils.findRequiredViewAsType(source, R.id.ll_mulubg, "field 'llMulubg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadVolumeMuLuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMulu = null;
    target.llMulubg = null;
  }
}
