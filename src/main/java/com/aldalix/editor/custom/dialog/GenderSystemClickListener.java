/*
 * Debounced click handler for the system view of GenderDialog; doClick passes the view to
 * onViewClicked, which reports item 1 to the dialog's listener.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GenderSystemClickListener extends DebouncingOnClickListener  {
    final GenderDialog_ViewBinding binding;
    final GenderDialog dialog;

    GenderSystemClickListener(GenderDialog_ViewBinding binding, GenderDialog dialog) {
        super();
        this.binding=binding;
        this.dialog=dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
