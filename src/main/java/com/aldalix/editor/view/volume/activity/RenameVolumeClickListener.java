/*
 * Confirm-button listener for the volume rename dialog. It reads the typed name and rejects empty
 * text with a toast. Otherwise it writes the name onto the given VolumeBean and asks the activity
 * to rename the volume at that list position.
 */
package com.aldalix.editor.view.volume.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.listener.SafeClickListener;

class RenameVolumeClickListener extends SafeClickListener {
    final VolumeMuLuActivity activity;
    final EditText inputView;
    final VolumeBean volume;
    final int position;

    RenameVolumeClickListener(VolumeMuLuActivity activity, EditText inputView, VolumeBean volume, int position) {
        this.activity = activity;
        this.inputView = inputView;
        this.volume = volume;
        this.position = position;
    }

    @Override
    public void onNoDoubleClick(View v) {
        String volumeName = inputView.getText().toString();
        if (TextUtils.isEmpty(volumeName)) {
            ToastUtils.showShort("分卷不能为空");
            return;
        }
        // The bean is changed before renameVolume runs, so the activity receives the new name
        // through the same object.
        volume.setVolume_name(volumeName);
        activity.renameVolume(volume, position);
    }
}
