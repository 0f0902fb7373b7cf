/*
 * Result of the IM logout started by LogoutClickListener2; it reaches the activity through
 * holder.holder.
 */
package com.aldalix.editor.view.mine.activity;

import android.os.Handler;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.utils.DialogHelper;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.qcloud.tim.uikit.TUIKit;

class LogoutCallback implements TIMCallBack {

    final LogoutClickListener2 holder;

    LogoutCallback(LogoutClickListener2 holder) {
        this.holder = holder;
    }

    @Override
    public void onError(int code, String desc) {
        LogUtils.e("TAG=IM=退出登录失败" + "logout failed. code: " + code + " errmsg: " + desc);
        // The progress dialog is reused to show the failure text, and ProgressDismissRunnable
        // closes it 800 ms later. new Handler() posts to the calling thread's Looper, so that
        // thread needs one.
        DialogHelper.getInstance().showProgressDialog(holder.holder.activity.currentActivity, "退出登录失败，请检查网络");
        new Handler().postDelayed(new ProgressDismissRunnable(this), 800);
    }

    @Override
    public void onSuccess() {
        LogUtils.e("TAG=IM=退出登录成功");
        DialogHelper.getInstance().dismissProgressDialog();
        // TUIKit is uninitialized before the app-level logout in userLogout runs.
        TUIKit.unInit();
        holder.holder.activity.userLogout();
    }
}
