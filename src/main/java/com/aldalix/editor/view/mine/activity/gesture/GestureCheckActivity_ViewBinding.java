/*
 * Binder that fills GestureCheckActivity's annotated view fields: the constructor looks each one
 * up by id in a source view and assigns it, and unbind sets them all back to null. It binds twelve
 * fields; codeButton is not among them.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.aldalix.library.GestureLockThumbnailView;
import com.aldalix.library.GestureLockView;

public class GestureCheckActivity_ViewBinding implements Unbinder {
    private GestureCheckActivity target;

    @UiThread
    public GestureCheckActivity_ViewBinding(GestureCheckActivity target) {
        // Uses the window's decor view as the source, so this constructor only finds views after
        // the activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GestureCheckActivity_ViewBinding(GestureCheckActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the source or the view is not of
        // the given class; the quoted field name goes into that error message.
        target.pageHeadTitle = Utils.findRequiredViewAsType(source, R.id.page_head_title, "field 'pageHeadTitle'", TextView.class);
        target.pageHeadFunction = Utils.findRequiredViewAsType(source, R.id.page_head_function, "field 'pageHeadFunction'", ImageView.class);
        target.pageHeadFunctionText = Utils.findRequiredViewAsType(source, R.id.page_head_function_text, "field 'pageHeadFunctionText'", TextView.class);
        target.tvRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_redPoint, "field 'tvRedPoint'", TextView.class);
        // Bound as a plain View because the field has no narrower type.
        target.driver = Utils.findRequiredView(source, R.id.driver, "field 'driver'");
        target.pageHeadBack = Utils.findRequiredViewAsType(source, R.id.page_head_back, "field 'pageHeadBack'", ImageView.class);
        target.rlApptitle = Utils.findRequiredViewAsType(source, R.id.rl_apptitle, "field 'rlApptitle'", RelativeLayout.class);
        target.mGestureLockThumbnailView = Utils.findRequiredViewAsType(source, R.id.glt_view, "field 'mGestureLockThumbnailView'", GestureLockThumbnailView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.mGestureLockView1 = Utils.findRequiredViewAsType(source, R.id.gestureview1, "field 'mGestureLockView1'", GestureLockView.class);
        target.mGestureLockView2 = Utils.findRequiredViewAsType(source, R.id.gestureview2, "field 'mGestureLockView2'", GestureLockView.class);
        target.tvWangjipwd = Utils.findRequiredViewAsType(source, R.id.tv_wangjipwd, "field 'tvWangjipwd'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target already null and throws instead of silently doing nothing.
        GestureCheckActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields so this binder no longer refers to the activity.
        this.target = null;
        target.pageHeadTitle = null;
        target.pageHeadFunction = null;
        target.pageHeadFunctionText = null;
        target.tvRedPoint = null;
        target.driver = null;
        target.pageHeadBack = null;
        target.rlApptitle = null;
        target.mGestureLockThumbnailView = null;
        target.tvTip = null;
        target.mGestureLockView1 = null;
        target.mGestureLockView2 = null;
        target.tvWangjipwd = null;
    }
}
