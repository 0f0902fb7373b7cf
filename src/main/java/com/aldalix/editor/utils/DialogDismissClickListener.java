/*
 * Click handler that dismisses the dialog it was constructed with when its onNoDoubleClick
 * override runs.
 */
package com.aldalix.editor.utils;

import android.app.Dialog;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class DialogDismissClickListener extends SafeClickListener {
    final UpdateChecker holder;
    final Dialog dialog;
    DialogDismissClickListener(UpdateChecker holder,Dialog dialog){
        this.holder = holder;
        this.dialog = dialog;
    }
@Override
public void onNoDoubleClick(View view) {
    dialog.dismiss();
}
}
