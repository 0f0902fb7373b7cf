/*
 * On click, shows a non-cancelable message dialog saying the beginner guide was reset. The reset
 * itself runs only when the positive button is pressed, through GuideResetConfirmListener, which
 * reaches the activity via this listener.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.listener.SafeClickListener;

class GuideResetClickListener extends SafeClickListener {

    final SettingActivity activity;
    final MessageDialog dialog;

    GuideResetClickListener(SettingActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onNoDoubleClick(View v) {
        dialog.setGone().setCancelable(false).setMsg("新手引导已重置，请重新观看")
                .setPositiveButton("确定", new GuideResetConfirmListener(this))
                .show();
    }

}
