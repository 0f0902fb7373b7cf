/*
 * Debounced click handler for the default focus-mode view; doClick passes the view to
 * FocusModeSettingDialog.onViewClicked, whose id switch highlights mode 2 and calls
 * onFocusDefSelect on the listener.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FocusModeDefClickListener extends DebouncingOnClickListener  {
    final FocusModeSettingDialog_ViewBinding binding;
    final FocusModeSettingDialog dialog;

    FocusModeDefClickListener(FocusModeSettingDialog_ViewBinding binding, FocusModeSettingDialog dialog) {
        super();
        this.binding=binding;
        this.dialog=dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
