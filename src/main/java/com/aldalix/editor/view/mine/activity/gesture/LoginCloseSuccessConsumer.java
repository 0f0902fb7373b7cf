/*
 * Handles the reply to the gesture-off request made from the gesture login screen. A reply with no
 * error clears the stored gesture password, sets RESULT_OK and leaves the screen. A null or error
 * reply puts gestureview1 into its error state and asks for the pattern to be drawn again.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import android.app.Activity;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.database.AppSettings;

import io.reactivex.functions.Consumer;

class LoginCloseSuccessConsumer implements Consumer<BaseBean> {
    final GestureLoginActivity activity;

    LoginCloseSuccessConsumer(GestureLoginActivity activity) {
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
            // The password is cleared only after the server confirms, so a failed request keeps
            // the local gesture as it was.
            AppSettings.getInstance().setGesturePwd("");
            activity.setResult(Activity.RESULT_OK);
            activity.onBackPressed();
        } else {
            ToastUtils.showShort("关闭失败");
            if (activity.gestureview1 != null) {
                activity.gestureview1.showErrorStatus(400);
            }
            if (activity.tvTip != null) {
                activity.tvTip.setText("关闭失败，请重新绘制");
                activity.tvTip.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.gesture_error));
            }
        }
    }
}
