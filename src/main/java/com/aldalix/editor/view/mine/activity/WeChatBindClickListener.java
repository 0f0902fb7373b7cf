/*
 * Settings action for the WeChat binding. When wxBound is set, a non-cancelable dialog asks to
 * confirm replacing the binding; its cancel button has no listener, and
 * FragmentActionClickListener handles its confirm button. When nothing is bound, requestWxInfo is
 * called directly without a dialog.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.listener.SafeClickListener;

class WeChatBindClickListener extends SafeClickListener {

    final SettingActivity settingActivity;
    final MessageDialog dialog;

    WeChatBindClickListener(SettingActivity settingActivity, MessageDialog dialog) {
        this.settingActivity = settingActivity;
        this.dialog = dialog;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (settingActivity.wxBound) {
            dialog.setGone().setCancelable(false).setMsg("确定要更换微信绑定")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定更换", new FragmentActionClickListener(this))
                    .show();
        } else {
            settingActivity.requestWxInfo();
        }
    }
}
