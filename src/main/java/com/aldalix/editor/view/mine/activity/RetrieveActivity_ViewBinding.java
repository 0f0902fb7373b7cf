/*
 * ButterKnife binding for RetrieveActivity: the constructor finds each view by id in the given
 * root and casts it into the matching activity field. unbind sets those fields to null and drops
 * the activity reference. findRequiredViewAsType throws if an id is missing or the view has the
 * wrong type, so the layout must contain every id listed here.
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

public class RetrieveActivity_ViewBinding implements Unbinder {
    private RetrieveActivity target;

    @UiThread
    public RetrieveActivity_ViewBinding(RetrieveActivity target) {
        // The one-argument form uses the window's decor view as the root, so the content view must
        // already be set when it runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RetrieveActivity_ViewBinding(RetrieveActivity target, View source) {
        this.target = target;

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
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RetrieveActivity target = this.target;
        // A second unbind throws instead of doing nothing, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After unbind, the binding no longer holds the activity.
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
        target.tvLogin = null;
    }
}
