/*
 * Handles the reply to the request that turns the gesture lock off from the check screen. A reply
 * with no error clears the locally stored gesture password, sets RESULT_OK and leaves the screen.
 * A null or error reply puts mGestureLockView1 into its error state and asks for the pattern to be
 * drawn again.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import android.app.Activity;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.database.AppSettings;

import io.reactivex.functions.Consumer;

class CloseGestureSuccessConsumer implements Consumer<BaseBean> {
    final GestureCheckActivity activity;

    CloseGestureSuccessConsumer(GestureCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BaseBean baseEntity) throws Exception {
        if (baseEntity != null && baseEntity.noError()) {
            if (activity.tvTip != null) {
                activity.tvTip.setText("关闭成功");
                activity.tvTip.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.read_font1));
            }
            ToastUtils.showShort("关闭成功");
            // The local copy is cleared only after the server reports success, so a failed request
            // leaves the stored gesture as it was.
            AppSettings.getInstance().setGesturePwd("");
            // The result is set before leaving, so the calling screen receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            activity.onBackPressed();
        } else {
            ToastUtils.showShort("关闭失败");
            if (activity.mGestureLockView1 != null) {
                activity.mGestureLockView1.showErrorStatus(400);
            }
            if (activity.tvTip != null) {
                activity.tvTip.setText("关闭失败，请重新绘制");
                activity.tvTip.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.gesture_error));
            }
        }
    }
}
