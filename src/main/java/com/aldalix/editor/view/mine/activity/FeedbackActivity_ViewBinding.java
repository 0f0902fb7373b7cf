/*
 * Fills the four @BindView fields of FeedbackActivity from a view tree and clears them again in
 * unbind.
 */
package com.aldalix.editor.view.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class FeedbackActivity_ViewBinding implements Unbinder {

    private FeedbackActivity target;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // Without an explicit root, views are searched under the window's decor view, so the
        // content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an exception naming the field when the id is absent or the
        // view has another type, so a layout mismatch shows up at bind time.
        target.pageHeadFunctionText = Utils.findRequiredViewAsType(source, R.id.page_head_function_text, "field 'pageHeadFunctionText'", TextView.class);
        target.rvFeedback = Utils.findRequiredViewAsType(source, R.id.rv_feedback, "field 'rvFeedback'", RecyclerView.class);
        target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
        target.ivScrollTop = Utils.findRequiredViewAsType(source, R.id.iv_scrollTop, "field 'ivScrollTop'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null lets the activity drop its view references.
        target.pageHeadFunctionText = null;
        target.rvFeedback = null;
        target.tvFeedback = null;
        target.ivScrollTop = null;
    }
}
