/*
 * Looks up the thirteen views of LoginActivity by id and assigns them into its package-private
 * fields, then releases them on unbind. Each lookup is required and typed, so a missing id or a
 * wrong view class stops binding. unbind clears the stored target and sets every bound field to
 * null.
 */
package com.aldalix.editor.view.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the search root, so any view in the whole window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view isn't an EditText; the quoted field name appears
        // in that error.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.ivDelete1 = Utils.findRequiredViewAsType(source, R.id.iv_delete1, "field 'ivDelete1'", ImageView.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.ivDelete2 = Utils.findRequiredViewAsType(source, R.id.iv_delete2, "field 'ivDelete2'", ImageView.class);
        target.tvForgetPwd = Utils.findRequiredViewAsType(source, R.id.tv_forgetPwd, "field 'tvForgetPwd'", TextView.class);
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
        target.tvLoginCode = Utils.findRequiredViewAsType(source, R.id.tv_loginCode, "field 'tvLoginCode'", TextView.class);
        target.tvReg = Utils.findRequiredViewAsType(source, R.id.tv_reg, "field 'tvReg'", TextView.class);
        target.tvQuick = Utils.findRequiredViewAsType(source, R.id.tv_quick, "field 'tvQuick'", TextView.class);
        target.ivWxLogin = Utils.findRequiredViewAsType(source, R.id.iv_wxLogin, "field 'ivWxLogin'", ImageView.class);
        target.tvLoginProtocol = Utils.findRequiredViewAsType(source, R.id.tv_login_protocol, "field 'tvLoginProtocol'", TextView.class);
        target.tvLoginPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_login_privacy, "field 'tvLoginPrivacy'", TextView.class);
        target.etInvite = Utils.findRequiredViewAsType(source, R.id.et_invite1, "field 'etInvite'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second call fails here, because the target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so any later unbind hits
        // the check above.
        this.target = null;

        target.etPhone = null;
        target.ivDelete1 = null;
        target.etPwd = null;
        target.ivDelete2 = null;
        target.tvForgetPwd = null;
        target.tvLogin = null;
        target.tvLoginCode = null;
        target.tvReg = null;
        target.tvQuick = null;
        target.ivWxLogin = null;
        target.tvLoginProtocol = null;
        target.tvLoginPrivacy = null;
        target.etInvite = null;
    }
}
