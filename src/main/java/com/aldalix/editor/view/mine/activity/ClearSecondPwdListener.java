/*
 * Click handler that empties RegisterActivity's second password field. It does nothing when that
 * field is null or already empty, so setText is skipped when there is nothing to clear.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;
import android.widget.EditText;

/**
 * 清除二次密码
 */
class ClearSecondPwdListener implements View.OnClickListener {
    final RegisterActivity activity;

    ClearSecondPwdListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EditText etPwdSecond = activity.etPwdSecond;
        if (null != etPwdSecond) {
            if (etPwdSecond.getText().toString().length() > 0) {
                activity.etPwdSecond.setText("");
            }
        }
    }
}
