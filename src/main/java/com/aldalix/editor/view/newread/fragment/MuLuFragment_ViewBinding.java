/*
 * Looks up the fragment's ListView and background LinearLayout by ID in the inflated view and
 * stores them in its fields. unbind nulls them again and clears target first, so a second unbind
 * throws. findRequiredViewAsType throws when a view is missing or has another type, naming the
 * field in the message.
 */
package com.aldalix.editor.view.newread.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class MuLuFragment_ViewBinding implements Unbinder {
  private MuLuFragment target;

  @UiThread
  public MuLuFragment_ViewBinding(MuLuFragment target, View source) {
    this.target = target;

    target.mLvCategory = Utils.findRequiredViewAsType(source, R.id.read_iv_category, "field 'mLvCategory'", ListView.class);
    target.llMulubg = Utils.findRequiredViewAsType(source, R.id.ll_mulubg, "field 'llMulubg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MuLuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvCategory = null;
    target.llMulubg = null;
  }
}
