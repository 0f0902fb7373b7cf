/*
 * Forwards each debounced click to PostMomentSelectDialog.onViewClicked, which decides the action
 * from the clicked view; Butter Knife's base class drops clicks arriving too quickly.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PostMomentSelectClickListener extends DebouncingOnClickListener {
    final PostMomentSelectDialog_ViewBinding binding;
    final PostMomentSelectDialog dialog;

    PostMomentSelectClickListener(PostMomentSelectDialog_ViewBinding binding, PostMomentSelectDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // All handling lives in the dialog; this listener only passes the view through.
        dialog.onViewClicked(view);
    }
}
