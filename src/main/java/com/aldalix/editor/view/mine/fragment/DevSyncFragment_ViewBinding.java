/*
 * ButterKnife binding for the sync record screen: it fills rvDev by id and nulls it on unbind, and
 * a second unbind throws since target is already cleared.
 */
package com.aldalix.editor.view.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class DevSyncFragment_ViewBinding implements Unbinder {
    private DevSyncFragment target;

    @UiThread
    public DevSyncFragment_ViewBinding(DevSyncFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks rv_dev or that view is not a RecyclerView.
        target.rvDev = Utils.findRequiredViewAsType(source, R.id.rv_dev, "field 'rvDev'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevSyncFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDev = null;
    }
}
