/*
 * Debounced click handler for the line focus-mode view; FocusModeSettingDialog.onViewClicked maps
 * it to mode 1, whose highlight only changes for a nonzero vip status, and calls OnFocusLineSelect
 * either way.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FocusModeLineClickListener extends DebouncingOnClickListener  {
    final FocusModeSettingDialog_ViewBinding binding;
    final FocusModeSettingDialog dialog;

    FocusModeLineClickListener(FocusModeSettingDialog_ViewBinding binding, FocusModeSettingDialog dialog) {
        super();
        this.binding=binding;
        this.dialog=dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
