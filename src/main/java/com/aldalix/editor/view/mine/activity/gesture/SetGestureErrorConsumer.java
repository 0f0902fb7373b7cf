/*
 * Error callback for the request that saves a new gesture from GestureSetActivity. It shows a
 * network failure toast, puts mGestureLockView2 into its error state, shows the same text on the
 * tip label in the gesture_error color, and logs the stack trace.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;

import io.reactivex.functions.Consumer;

class SetGestureErrorConsumer implements Consumer<Throwable> {

    final GestureSetActivity activity;

    SetGestureErrorConsumer(GestureSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.showShort("设置失败，请检查网络");
        if (activity.mGestureLockView2 != null) {
            activity.mGestureLockView2.showErrorStatus(400);
        }
        if (activity.tvTip != null) {
            activity.tvTip.setText("设置失败，请检查网络");
            activity.tvTip.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.gesture_error));
        }
        throwable.printStackTrace();
    }
}
