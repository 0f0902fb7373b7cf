/*
 * Click handler for switching accounts that refuses while BookDbManager reports records waiting
 * for upload. Otherwise it shows an exit progress dialog and sends message 1 to
 * GestureLoginActivity's handler one second later.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;

class LogoutClickListener extends SafeClickListener {
    final GestureLoginActivity activity;

    LogoutClickListener(GestureLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Any count above zero blocks the logout and leaves the progress dialog unshown.
        if (BookDbManager.getInstance().getUploadAllDataSize() > 0) {
            ToastUtils.showShort("本地有未上传数据，避免你的数据丢失，请上传同步后再切换账户！");
            return;
        }
        DialogHelper.getInstance().showProgressDialog(this.activity.currentActivity, "正在退出...");
        this.activity.mHandler.sendEmptyMessageDelayed(1, 1000);
    }
}
