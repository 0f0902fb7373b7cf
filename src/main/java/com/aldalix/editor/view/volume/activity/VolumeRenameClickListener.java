/*
 * Applies a volume rename from the dialog's EditText. A zero-length entry only shows a short
 * toast; any other text is set as the VolumeBean's name, and the bean is passed with its list
 * position to the activity's updateVolume.
 */
package com.aldalix.editor.view.volume.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.listener.SafeClickListener;

class VolumeRenameClickListener extends SafeClickListener {
    private final VolumeManageActivity activity;
    private final EditText editText;
    private final VolumeBean volumeBean;
    private final int position;

    VolumeRenameClickListener(VolumeManageActivity activity, EditText editText, VolumeBean volumeBean, int position) {
        this.activity = activity;
        this.editText = editText;
        this.volumeBean = volumeBean;
        this.position = position;
    }

    @Override
    public void onNoDoubleClick(View v) {
        String content = editText.getText().toString();
        // TextUtils.isEmpty rejects only null or zero-length text, so a name made of spaces is
        // accepted.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("分卷不能为空");
        } else {
            volumeBean.setVolume_name(content);
            activity.updateVolume(volumeBean, position);
        }
    }
}
