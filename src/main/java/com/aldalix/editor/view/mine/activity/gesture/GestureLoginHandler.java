/*
 * Handler for the gesture login activity: message 0 redraws the resend button from the shared
 * countdown, and message 1 goes back, dismisses the progress dialog and logs the user out.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.aldalix.editor.utils.DialogHelper;

/**
 * 手势密码登录
 */
class GestureLoginHandler extends Handler {
    final GestureLoginActivity activity;

    GestureLoginHandler(GestureLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // At zero or below the button gets its plain label and becomes clickable and
                // enabled again.
                if (GestureLoginActivity.countdownSeconds <=0 && activity.codeButton != null) {
                    activity.codeButton.setText("重新发送");
                    activity.codeButton.setClickable(true);
                    activity.codeButton.setEnabled(true);
                } else {
                    if (activity.codeButton != null) {
                        // While counting, the remaining seconds are prefixed, e.g. 42 shows
                        // "(42)重新发送"; the clickable state is left as it is.
                        activity.codeButton.setText("(" + GestureLoginActivity.countdownSeconds + ")" + "重新发送");
                    }
                }
                break;
            case 1:
                activity.onBackPressed();
                DialogHelper.getInstance().dismissProgressDialog();
                activity.userLogout();
                break;
            default:
                break;
        }
    }
}
