/*
 * Click handler that closes the dialog tracked by the DialogHelper singleton through
 * dismissCDialog, with double taps filtered by SafeClickListener.
 */
package com.aldalix.editor.view.newcreate.fragment;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;

/**
 * 关闭弹窗点击事件
 */
class DismissDialogClickListener extends SafeClickListener {
    final NewCreateFragment fragment;

    DismissDialogClickListener(NewCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        DialogHelper.getInstance().dismissCDialog();
    }
}
