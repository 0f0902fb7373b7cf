/*
 * Hides the add-note screen's bottom bar while the soft keyboard is open and shows it again once
 * the keyboard closes, based on the reported keyboard height.
 */
package com.aldalix.editor.view.note.activity;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;

/**
 * 添加笔记页监听键盘显示隐藏
 */
class AddNoteSoftInputListener implements KeyboardUtils.OnSoftInputChangedListener {

    final AddNoteActivity activity;

    AddNoteSoftInputListener(AddNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSoftInputChanged(int height) {
        LogUtils.e(height);
        // A positive height counts as open and zero as closed; a negative height leaves the bar as
        // it is, and a null rlBottomView is skipped.
        if (height > 0) {
            if (activity.rlBottomView != null) {
                activity.rlBottomView.setVisibility(View.GONE);
            }
        } else if (height == 0) {
            if (activity.rlBottomView != null) {
                activity.rlBottomView.setVisibility(View.VISIBLE);
            }
        }
    }
}
