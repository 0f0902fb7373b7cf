/*
 * Connects GestureLoginActivity's five annotated view fields to the views in its layout, and
 * clears them again. Each findRequiredViewAsType call throws when an id is missing or the view has
 * another type. unbind nulls the fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.aldalix.library.GestureLockView;

public class GestureLoginActivity_ViewBinding implements Unbinder
{
    private GestureLoginActivity target;

    @UiThread
    public GestureLoginActivity_ViewBinding(GestureLoginActivity target)
    {
        // Searches the whole window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GestureLoginActivity_ViewBinding(GestureLoginActivity target, View source)
    {
        this.target = target;
        target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'ivUserImg'", ImageView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.gestureview1 = Utils.findRequiredViewAsType(source, R.id.gestureview1, "field 'gestureview1'", GestureLockView.class);
        target.tvWangjipwd = Utils.findRequiredViewAsType(source, R.id.tv_wangjipwd, "field 'tvWangjipwd'", TextView.class);
        target.tvChangelogin = Utils.findRequiredViewAsType(source, R.id.tv_changelogin, "field 'tvChangelogin'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind()
    {
        GestureLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUserImg = null;
        target.tvTip = null;
        target.gestureview1 = null;
        target.tvWangjipwd = null;
        target.tvChangelogin = null;
    }
}
