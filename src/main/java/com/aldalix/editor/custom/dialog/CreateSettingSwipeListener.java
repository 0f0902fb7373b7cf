/*
 * Forwards each debounced click to CreateSettingDialog.onViewClicked, which picks the action from
 * the clicked view; Butter Knife's base class drops clicks that arrive too quickly.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateSettingSwipeListener extends DebouncingOnClickListener {
    final CreateSettingDialog_ViewBinding binding;
    final CreateSettingDialog dialog;

    CreateSettingSwipeListener(CreateSettingDialog_ViewBinding binding, CreateSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The dialog, not this listener, works out what the click means from the view passed in.
        dialog.onViewClicked(view);
    }
}
