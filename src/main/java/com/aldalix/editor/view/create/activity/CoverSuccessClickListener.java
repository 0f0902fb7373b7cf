/*
 * Click handler that closes the custom dialog held by DialogHelper and asks the
 * ShiGuangJiDetailsActivity to reload and overwrite. It then shows a centred toast, sets the
 * global AppConfig.loginFlagF flag and an OK result, and backs out of the activity twice.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.app.AppConfig;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;

class CoverSuccessClickListener extends SafeClickListener {
    final ShiGuangJiDetailsActivity activity;

    CoverSuccessClickListener(ShiGuangJiDetailsActivity shiGuangJiDetailsActivity) {
        this.activity = shiGuangJiDetailsActivity;
    }

    @Override // com.aldalix.editor.listener.SafeClickListener
    public void onNoDoubleClick(View view) {
        DialogHelper.getInstance().dismissCDialog();
        this.activity.reloadAndOverwrite();
        ToastUtils.setBgResource(-1);
        // 17 is Gravity.CENTER (CENTER_VERTICAL 16 plus CENTER_HORIZONTAL 1), so with zero offsets
        // the toast sits in the middle of the screen.
        ToastUtils.setGravity(17, 0, 0);
        ToastUtils.showShort("覆盖成功");
        AppConfig.loginFlagF = true;
        // -1 equals Activity.RESULT_OK, which is what the caller that started this activity for a
        // result receives.
        this.activity.setResult(-1);
        this.activity.onBackPressed();
        this.activity.onBackPressed();
    }
}
