/*
 * Debounced click handler for the cancel view of GenderDialog; doClick passes the view to
 * onViewClicked, whose cancel branch dismisses the dialog without notifying the listener.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GenderCancelClickListener extends DebouncingOnClickListener  {
    final GenderDialog_ViewBinding binding;
    final GenderDialog dialog;

    GenderCancelClickListener(GenderDialog_ViewBinding binding, GenderDialog dialog) {
        super();
        this.binding=binding;
        this.dialog=dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
