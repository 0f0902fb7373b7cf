/*
 * When the SafeClickListener base calls onNoDoubleClick, sends the dialog's current channel to the
 * dialog's payChannelListener. If that listener is null, the click does nothing.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class SelectPayChannelClickListener extends SafeClickListener {

    final SelectPayChannelDialog dialog;

    SelectPayChannelClickListener(SelectPayChannelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Both fields are read at click time, so changes made after construction take effect.
        if (dialog.payChannelListener != null) {
            dialog.payChannelListener.onDialogSelectPayChannel(dialog.channel);
        }
    }
}
