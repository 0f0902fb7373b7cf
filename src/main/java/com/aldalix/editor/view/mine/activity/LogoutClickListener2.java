/*
 * Logout action that shows a progress dialog and then starts the IM logout. LogoutCallback closes
 * the dialog right away on success and after a delay on failure.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;
import com.tencent.imsdk.TIMManager;

class LogoutClickListener2 extends SafeClickListener {

    final LogoutClickListener3 holder;

    LogoutClickListener2(LogoutClickListener3 holder) {
        this.holder = holder;
    }

    @Override
    public void onNoDoubleClick(View v) {
        DialogHelper.getInstance().showProgressDialog(holder.activity.currentActivity, "正在退出登录...");
        TIMManager.getInstance().logout(new LogoutCallback(this));
    }
}
