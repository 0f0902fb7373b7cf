package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

/**
 * Confirms changing the bound WeChat account: asks WeChat for the new account's info.
 */
class FragmentActionClickListener extends SafeClickListener {
    final WeChatBindClickListener parent;

    FragmentActionClickListener(WeChatBindClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The request goes through the settings screen that the parent bind listener holds.
        parent.settingActivity.requestWxInfo();
    }
}
