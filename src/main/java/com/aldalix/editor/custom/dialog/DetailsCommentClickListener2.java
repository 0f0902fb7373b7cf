/*
 * Closes the comment dialog on click, hiding the soft keyboard before the dialog is dismissed.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

class DetailsCommentClickListener2 implements View.OnClickListener {
    final DetailsCommentDialog dialog;

    DetailsCommentClickListener2(DetailsCommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.hideKeyboard();
        dialog.dismiss();
    }
}
