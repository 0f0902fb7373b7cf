/*
 * Handles the reply to a verification code check on the gesture check screen. A reply with no
 * error closes the code dialog and then branches on the activity's isClose flag: it either calls
 * deleteGesture, or leaves this screen and opens GestureSetActivity so a new pattern can be drawn.
 * Any other reply shows a centred failure toast.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class CheckVerifySuccessConsumer implements Consumer<BaseBean> {
    final GestureCheckActivity activity;

    CheckVerifySuccessConsumer(GestureCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BaseBean baseEntity) throws Exception {
        // A null reply takes the same failure path as a reply that reports an error.
        if (baseEntity != null && baseEntity.noError()) {
            DialogHelper.getInstance().dismissCDialog();
            // isClose picks the outcome; both branches update the tip label only if it still
            // exists.
            if (activity.isClose) {
                if (activity.tvTip != null) {
                    activity.tvTip.setText("验证成功,关闭中...");
                    activity.tvTip.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.read_font1));
                }
                activity.deleteGesture();
            } else {
                if (activity.tvTip != null) {
                    activity.tvTip.setText("验证成功");
                    activity.tvTip.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.read_font1));
                }
                // The check screen is left first. GestureSetActivity is then started for a result
                // with request code 1019.
                activity.onBackPressed();
                Intent intent = new Intent(activity.currentActivity, GestureSetActivity.class);
                activity.startActivityForResult(intent, 1019);
            }
        } else {
            ToastUtils.setGravity(Gravity.CENTER, 0, 120);
            ToastUtils.showShort("验证失败");
            // restore the default toast position
            ToastUtils.setGravity(-1, -1, -1);
        }
    }
}
