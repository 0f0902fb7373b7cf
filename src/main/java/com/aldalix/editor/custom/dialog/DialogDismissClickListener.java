/*
 * Click handler that closes the given MessageDialog; updateVisibility attaches it when no button
 * was configured.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

class  DialogDismissClickListener  implements View.OnClickListener {
    final MessageDialog dialog;

    DialogDismissClickListener(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
