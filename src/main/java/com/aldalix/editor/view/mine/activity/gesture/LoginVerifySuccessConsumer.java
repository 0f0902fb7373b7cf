/*
 * Handles the reply to a verification code check on the gesture login screen. A reply with no
 * error closes the code dialog, shows a closing message on the tip label and calls deleteGesture.
 * A null or error reply shows a centred failure toast.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class LoginVerifySuccessConsumer implements Consumer<BaseBean> {
    final GestureLoginActivity activity;

    LoginVerifySuccessConsumer(GestureLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BaseBean baseEntity) throws Exception {
        if (baseEntity != null && baseEntity.noError()) {
            DialogHelper.getInstance().dismissCDialog();
            TextView textView = activity.tvTip;
            if (textView != null) {
                textView.setText("验证成功,手势关闭中...");
                activity.tvTip.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.read_font1));
            }
            activity.deleteGesture();
            // Returning here ends the success path, so the failure toast below runs only for a
            // null or error reply.
            return;
        }
        ToastUtils.setGravity(Gravity.CENTER, 0, 120);
        ToastUtils.showShort("验证失败");
        // restore the default toast position
        ToastUtils.setGravity(-1, -1, -1);
    }
}
