/*
 * Binds the RecyclerView with id rv_recovery into DelBookListActivity's rvRecovery field and
 * releases it on unbind.
 */
package com.aldalix.editor.view.create.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class DelBookListActivity_ViewBinding implements Unbinder {
    private DelBookListActivity target;

    @UiThread
    public DelBookListActivity_ViewBinding(DelBookListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DelBookListActivity_ViewBinding(DelBookListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the view is missing or is not a RecyclerView, and its
        // message names the given field.
        target.rvRecovery = Utils.findRequiredViewAsType(source, R.id.rv_recovery, "field 'rvRecovery'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DelBookListActivity target = this.target;
        // Nulling target first makes a repeated unbind throw instead of touching an already
        // cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRecovery = null;
    }
}
