/*
 * Click handler that only closes the custom dialog held by the DialogHelper singleton and does
 * nothing else with its ShiGuangJiDetailsActivity, so a click simply cancels the dialog.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;

class DismissDialogClickListener2 extends SafeClickListener {
    final ShiGuangJiDetailsActivity activity;

    DismissDialogClickListener2(ShiGuangJiDetailsActivity shiGuangJiDetailsActivity) {
        this.activity = shiGuangJiDetailsActivity;
    }

    @Override // com.aldalix.editor.listener.SafeClickListener
    public void onNoDoubleClick(View view) {
        DialogHelper.getInstance().dismissCDialog();
    }
}
