/*
 * A click listener whose only effect is dismissing its AlertDialogBuilder's dialog.
 * applyVisibility installs it on the blank button shown when no button was set.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

class DismissOnClickListener implements View.OnClickListener {
    final AlertDialogBuilder dialogBuilder;

    DismissOnClickListener(final AlertDialogBuilder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public void onClick(final View v) {
        dialogBuilder.dismiss();
    }
}
