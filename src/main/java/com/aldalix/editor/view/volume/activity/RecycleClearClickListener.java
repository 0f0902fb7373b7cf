/*
 * Handles the clear-recycle-bin button: a click that passes the repeat guard opens a dialog that
 * cannot be cancelled and asks whether to empty the bin. Cancel has no listener, and confirm goes
 * to a RecycleBinDeleteAllClickListener built from this listener.
 */
package com.aldalix.editor.view.volume.activity;

import android.view.View;

import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.listener.SafeClickListener;

class RecycleClearClickListener  extends SafeClickListener {
    final VolumeRecoveryActivity activity;

    RecycleClearClickListener(VolumeRecoveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        new MessageDialog(activity.currentActivity).builder().setGone().setCancelable(false).setIsNightMode(activity.nightMode)
                .setMsg("是否确定清空回收站").setNegativeButton("取消", null)
                .setPositiveButton("确定", new RecycleBinDeleteAllClickListener(this)).show();
    }
}
