/*
 * Watches soft keyboard height changes for MasterWorldCommentActivity; only a height of 0 acts, so
 * resizing a visible keyboard leaves the comment bar untouched.
 */
package com.aldalix.editor.view.world.activity;

import com.blankj.utilcode.util.KeyboardUtils;

class SoftInputChangeListener implements KeyboardUtils.OnSoftInputChangedListener {
    final MasterWorldCommentActivity activity;

    SoftInputChangeListener(MasterWorldCommentActivity masterWorldCommentActivity) {
        activity = masterWorldCommentActivity;
    }

    @Override
    public void onSoftInputChanged(int height) {
        if (height == 0) {
            //隐藏键盘的时候，清空回复栏布局
            activity.ekBar.hideCommentView();
        }
    }
}
