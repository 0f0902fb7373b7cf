/*
 * Dismiss listener for dialogs that contain a text field. On close it logs the keyboard visibility
 * and posts HideSoftInputRunnable 300 ms later on the calling thread's Handler; that runnable
 * reads this listener's inputView and activity.
 */
package com.aldalix.editor.view.volume.activity;

import android.content.DialogInterface;
import android.os.Handler;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.aldalix.editor.listener.DismissListener;
import com.aldalix.editor.utils.LogUtils;

class SoftInputDismissListener implements DismissListener {
    final VolumeMuLuActivity activity;
    final EditText inputView;

    SoftInputDismissListener(VolumeMuLuActivity activity, EditText inputView) {
        this.activity = activity;
        this.inputView = inputView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        LogUtils.error("onDismiss : " + KeyboardUtils.isSoftInputVisible(activity.currentActivity));
        // 弹窗关闭后延迟收起软键盘
        new Handler().postDelayed(new HideSoftInputRunnable(this), 300);
    }
}
