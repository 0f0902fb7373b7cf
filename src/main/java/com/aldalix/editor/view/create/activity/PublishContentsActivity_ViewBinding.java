/*
 * ButterKnife binding for PublishContentsActivity. The constructor finds topview, rl_back, rv_mulu
 * and ll_parentview under a root view and stores them in the activity's fields. unbind later
 * clears those fields and the target.
 */
package com.aldalix.editor.view.create.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class PublishContentsActivity_ViewBinding implements Unbinder {
    private PublishContentsActivity target;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    @UiThread
    public PublishContentsActivity_ViewBinding(PublishContentsActivity publishContentsActivity) {
        this(publishContentsActivity, publishContentsActivity.getWindow().getDecorView());
    }

    @CallSuper
    @Override // butterknife.Unbinder
    public void unbind() {
        PublishContentsActivity publishContentsActivity = this.target;
        if (publishContentsActivity != null) {
            this.target = null;
            publishContentsActivity.topview = null;
            publishContentsActivity.rlBack = null;
            publishContentsActivity.rvMulu = null;
            publishContentsActivity.llParentview = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public PublishContentsActivity_ViewBinding(PublishContentsActivity publishContentsActivity, View view) {
        this.target = publishContentsActivity;
        publishContentsActivity.topview = Utils.findRequiredView(view, R.id.topview, "field 'topview'");
        publishContentsActivity.rlBack = Utils.findRequiredViewAsType(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        publishContentsActivity.rvMulu = Utils.findRequiredViewAsType(view, R.id.rv_mulu, "field 'rvMulu'", RecyclerView.class);
        publishContentsActivity.llParentview = Utils.findRequiredViewAsType(view, R.id.ll_parentview, "field 'llParentview'", LinearLayout.class);
    }
}
