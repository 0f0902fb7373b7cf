/*
 * Binds the phone label, code input and code label that the phone-change verification screen uses
 * onto its activity's fields, and clears them again on unbind. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any root it is given.
 */
package com.aldalix.editor.view.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.github.cirno_poi.verifyedittextlibrary.VerifyEditText;

public class ChangePhoneCodeActivity_ViewBinding implements Unbinder {
  private ChangePhoneCodeActivity target;

  @UiThread
  public ChangePhoneCodeActivity_ViewBinding(ChangePhoneCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneCodeActivity_ViewBinding(ChangePhoneCodeActivity target, View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", VerifyEditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneCodeActivity target = this.target;
    // A second unbind call fails here instead of doing nothing, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etVerify = null;
    target.tvCode = null;
  }
}
