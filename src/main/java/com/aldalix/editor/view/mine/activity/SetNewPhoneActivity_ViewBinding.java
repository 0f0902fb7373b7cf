/*
 * ButterKnife binding for SetNewPhoneActivity: the constructor finds each view by id in the root
 * and casts it into the activity field, and unbind sets those fields to null and drops the
 * activity. A missing id or a wrong view type throws when the binding is built.
 */
package com.aldalix.editor.view.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class SetNewPhoneActivity_ViewBinding implements Unbinder {
    private SetNewPhoneActivity target;

    @UiThread
    public SetNewPhoneActivity_ViewBinding(SetNewPhoneActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetNewPhoneActivity_ViewBinding(SetNewPhoneActivity target, View source) {
        this.target = target;

        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_newPhone, "field 'etNewPhone'", EditText.class);
        target.tvSetCodeNext = Utils.findRequiredViewAsType(source, R.id.tv_setCode_next, "field 'tvSetCodeNext'", TextView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetNewPhoneActivity target = this.target;
        // Unbinding twice throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPhone = null;
        target.etNewPhone = null;
        target.tvSetCodeNext = null;
        target.ivDelete = null;
        target.rl1 = null;
    }
}
