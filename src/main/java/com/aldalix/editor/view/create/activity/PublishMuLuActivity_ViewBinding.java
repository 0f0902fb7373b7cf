/*
 * ButterKnife binding for PublishMuLuActivity. The constructor finds topview, rv_mulu,
 * ll_parentview and rl_back under a root view and stores them in the activity's fields. unbind
 * clears them again.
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

public class PublishMuLuActivity_ViewBinding implements Unbinder {
    private PublishMuLuActivity target;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set.
     */
    @UiThread
    public PublishMuLuActivity_ViewBinding(PublishMuLuActivity publishMuLuActivity) {
        this(publishMuLuActivity, publishMuLuActivity.getWindow().getDecorView());
    }

    @CallSuper
    @Override // butterknife.Unbinder
    public void unbind() {
        PublishMuLuActivity publishMuLuActivity = this.target;
        if (publishMuLuActivity != null) {
            this.target = null;
            publishMuLuActivity.topview = null;
            publishMuLuActivity.rvMulu = null;
            publishMuLuActivity.llParentview = null;
            publishMuLuActivity.rlBack = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public PublishMuLuActivity_ViewBinding(PublishMuLuActivity publishMuLuActivity, View view) {
        this.target = publishMuLuActivity;
        publishMuLuActivity.topview = Utils.findRequiredView(view, R.id.topview, "field 'topview'");
        publishMuLuActivity.rvMulu = Utils.findRequiredViewAsType(view, R.id.rv_mulu, "field 'rvMulu'", RecyclerView.class);
        publishMuLuActivity.llParentview = Utils.findRequiredViewAsType(view, R.id.ll_parentview, "field 'llParentview'", LinearLayout.class);
        publishMuLuActivity.rlBack = Utils.findRequiredViewAsType(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    }
}
