/*
 * Confirm action of a delete dialog: it deletes the volume at the captured position through the
 * VolumeItemClickListener's activity, then closes the dialog. The index is fixed when the listener
 * is built.
 */
package com.aldalix.editor.view.volume.activity;

import android.view.View;

import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.listener.SafeClickListener;

class VolumeManageDeleteClickListener extends SafeClickListener {
    private final VolumeItemClickListener holder;
    private final int position;
    private final MessageDialog dialog;

    VolumeManageDeleteClickListener(VolumeItemClickListener holder, int position, MessageDialog dialog) {
        this.holder = holder;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onNoDoubleClick(View v) {
        holder.activity.deleteVolume(position);
        dialog.dismiss();
    }
}
