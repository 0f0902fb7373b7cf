/*
 * Watches soft keyboard height changes; only a height of 0, meaning the keyboard is fully hidden,
 * collapses the activity's comment bar and, when present, the dialog keyboard's comment view.
 */
package com.aldalix.editor.view.world.activity;

import com.blankj.utilcode.util.KeyboardUtils;

class MasterWorldSoftInputListener implements KeyboardUtils.OnSoftInputChangedListener {
    final MasterWorldDetailActivity activity;
    MasterWorldSoftInputListener(MasterWorldDetailActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSoftInputChanged(int height) {
        if (height == 0) {
            activity.ekBar.hideCommentView();
            if (activity.dialogKeyboard!=null){
                activity.dialogKeyboard.hideCommentView();
            }
        }
    }
}
