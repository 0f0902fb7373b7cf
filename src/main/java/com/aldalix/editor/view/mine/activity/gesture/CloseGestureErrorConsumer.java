/*
 * Error callback for the request that turns the gesture lock off from the check screen. It reports
 * a network failure in a toast, puts mGestureLockView1 into its error state, shows the same text
 * on the tip label in the gesture_error color, and logs the stack trace.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;

import io.reactivex.functions.Consumer;

class CloseGestureErrorConsumer implements Consumer<Throwable> {
    final GestureCheckActivity activity;

    CloseGestureErrorConsumer(GestureCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.showShort("关闭失败，请检查网络");
        if (activity.mGestureLockView1 != null) {
            activity.mGestureLockView1.showErrorStatus(400);
        }
        if (activity.tvTip != null) {
            activity.tvTip.setText("关闭失败，请检查网络");
            activity.tvTip.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.gesture_error));
        }
        throwable.printStackTrace();
    }
}
