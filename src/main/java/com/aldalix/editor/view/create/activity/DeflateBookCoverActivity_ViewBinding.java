/*
 * Binds the RecyclerView with id rv_bookCover into DeflateBookCoverActivity's rvBookCover field
 * and clears it again on unbind.
 */
package com.aldalix.editor.view.create.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class DeflateBookCoverActivity_ViewBinding implements Unbinder {
    private DeflateBookCoverActivity target;

    @UiThread
    public DeflateBookCoverActivity_ViewBinding(DeflateBookCoverActivity target) {
        // The single-argument form uses the window's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeflateBookCoverActivity_ViewBinding(DeflateBookCoverActivity target, View source) {
        this.target = target;

        target.rvBookCover = Utils.findRequiredViewAsType(source, R.id.rv_bookCover, "field 'rvBookCover'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeflateBookCoverActivity target = this.target;
        // A second unbind throws, because the first call nulls the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBookCover = null;
    }
}
