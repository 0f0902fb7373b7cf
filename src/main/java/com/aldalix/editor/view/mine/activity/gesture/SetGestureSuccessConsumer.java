/*
 * Handles the reply to the request that saves a new gesture from GestureSetActivity. With no
 * error, it stores the pattern string given at construction as the local gesture password, sets
 * RESULT_OK and leaves the screen. A null or error reply puts mGestureLockView2 into its error
 * state and shows a failure tip.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import android.app.Activity;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.database.AppSettings;

import io.reactivex.functions.Consumer;

class SetGestureSuccessConsumer implements Consumer<BaseBean> {

    final GestureSetActivity activity;
    final String gesturePwd;

    SetGestureSuccessConsumer(GestureSetActivity activity, String gesturePwd) {
        this.activity = activity;
        this.gesturePwd = gesturePwd;
    }

    @Override
    public void accept(BaseBean baseEntity) throws Exception {
        if (baseEntity != null && baseEntity.noError()) {
            if (activity.tvTip != null) {
                activity.tvTip.setText("设置成功");
                activity.tvTip.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.read_font1));
            }
            // The local password is written only after the server accepts the new gesture, so a
            // rejected request leaves the stored value unchanged.
            AppSettings.getInstance().setGesturePwd(gesturePwd);
            ToastUtils.showShort("设置成功");
            activity.setResult(Activity.RESULT_OK);
            activity.onBackPressed();
        } else {
            ToastUtils.showShort("设置失败");
            if (activity.mGestureLockView2 != null) {
                activity.mGestureLockView2.showErrorStatus(400);
            }
            if (activity.tvTip != null) {
                activity.tvTip.setText("设置失败");
                activity.tvTip.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.gesture_error));
            }
        }
    }
}
