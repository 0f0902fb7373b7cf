package com.aldalix.editor.view.create.activity;

import android.content.DialogInterface;

import com.blankj.utilcode.util.KeyboardUtils;
import com.aldalix.editor.listener.DismissListener;

/**
 * The add dialog opened the soft keyboard for its field; it is closed again with the dialog.
 */
class AddKuaiJieYuDismissListener implements DismissListener {
    final EditKuaiJieYuActivity activity;

    AddKuaiJieYuDismissListener(EditKuaiJieYuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        KeyboardUtils.hideSoftInput(activity);
    }
}
