/*
 * Asks for confirmation before cancelling the account. It builds a MessageDialog with
 * setCancelable(false), a cancel button that has no listener, and a confirm button wired to
 * ConfirmLogoutClickListener.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.listener.SafeClickListener;

class LogoutClickListener4 extends SafeClickListener {

    final SettingActivity activity;

    LogoutClickListener4(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // A new dialog is built on each click. The confirm listener receives this instance so that
        // it can reach the activity.
        MessageDialog messageDialog = new MessageDialog(activity.currentActivity)
                .builder()
                .setGone()
                .setCancelable(false)
                .setTitle("是否确定注销账号？")
                .setMsgSecond("注销后数据就清空无法找回啦！")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new ConfirmLogoutClickListener(this));
        messageDialog.show();

    }
}
