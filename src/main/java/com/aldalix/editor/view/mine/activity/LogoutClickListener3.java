/*
 * Handles the logout click in settings. If the database reports any data not yet uploaded, it
 * shows a non-cancelable notice with a single confirm button. Otherwise it asks for confirmation,
 * and confirming hands off to LogoutClickListener2.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.listener.SafeClickListener;

class LogoutClickListener3 extends SafeClickListener {


    LogoutClickListener3(SettingActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    final SettingActivity activity;
    final MessageDialog dialog;

    @Override
    public void onNoDoubleClick(View v) {
        //有数据未上传
        if (BookDbManager.getInstance().getUploadAllDataSize() > 0) {
            dialog.setGone().setCancelable(false).setMsg("本地有未上传数据，避免你的数据丢失，请上传同步后再退出！").setPositiveButton("确定", null).show();
        } else {
            dialog.setGone().setCancelable(false).setMsg("确定要退出登录").setNegativeButton("取消", null).setPositiveButton("确定", new LogoutClickListener2(this)).show();
        }
    }
}
