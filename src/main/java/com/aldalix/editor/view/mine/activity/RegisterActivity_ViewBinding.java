/*
 * Connects RegisterActivity's input fields, clear icons and buttons to the views of the inflated
 * layout, and clears them on unbind. The constructor finds each required view by id under a root
 * view and assigns it to the target's field. unbind() releases the target and nulls each field. It
 * may run once only; a second call throws IllegalStateException.
 */
package com.aldalix.editor.view.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Uses the window's decor view as the root, so every id must be present in the activity's
   * content view.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with the quoted field name in its message if the id is absent or the view
   * has a different class.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // These field assignments must cover every BindView-annotated field in RegisterActivity.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ivDeletePhone = Utils.findRequiredViewAsType(source, R.id.iv_deletePhone, "field 'ivDeletePhone'", ImageView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.ivDeleteCode = Utils.findRequiredViewAsType(source, R.id.iv_deleteCode, "field 'ivDeleteCode'", ImageView.class);
    target.etPwdFirst = Utils.findRequiredViewAsType(source, R.id.et_pwdFirst, "field 'etPwdFirst'", EditText.class);
    target.ivDeletePwdFirst = Utils.findRequiredViewAsType(source, R.id.iv_delete_pwdFirst, "field 'ivDeletePwdFirst'", ImageView.class);
    target.etPwdSecond = Utils.findRequiredViewAsType(source, R.id.et_pwdSecond, "field 'etPwdSecond'", EditText.class);
    target.ivDeletePwdSecond = Utils.findRequiredViewAsType(source, R.id.iv_delete_pwdSecond, "field 'ivDeletePwdSecond'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvReg = Utils.findRequiredViewAsType(source, R.id.tv_reg, "field 'tvReg'", TextView.class);
  }

  /**
   * Subclasses overriding unbind must call this, or the fields stay populated.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the binding no longer references the
    // activity.
    this.target = null;

    target.etPhone = null;
    target.ivDeletePhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.ivDeleteCode = null;
    target.etPwdFirst = null;
    target.ivDeletePwdFirst = null;
    target.etPwdSecond = null;
    target.ivDeletePwdSecond = null;
    target.ll = null;
    target.tvReg = null;
  }
}
