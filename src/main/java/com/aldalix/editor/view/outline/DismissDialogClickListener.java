/*
 * Closes the prompt dialog held by the shared DialogHelper instance by calling dismissCDialog, and
 * changes no other state.
 */
package com.aldalix.editor.view.outline;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;

/**
 * 关闭操作提示
 */
class DismissDialogClickListener extends SafeClickListener {
    final OutlineNewActivity activity;

    DismissDialogClickListener(final OutlineNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        DialogHelper.getInstance().dismissCDialog();
    }
}
