/*
 * Debounced click handler for the paragraph focus-mode view; doClick passes the view to
 * FocusModeSettingDialog.onViewClicked, which highlights mode 0 and calls onFocusParagraphSelect
 * on the listener, with no vip check.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FocusModeParagraphClickListener extends DebouncingOnClickListener  {
    final FocusModeSettingDialog_ViewBinding binding;
    final FocusModeSettingDialog dialog;

    FocusModeParagraphClickListener(FocusModeSettingDialog_ViewBinding binding, FocusModeSettingDialog dialog) {
        super();
        this.binding=binding;
        this.dialog=dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
