/*
 * Closes the shared dialog and then shows the guide in `EditKuaiJieYuActivity`.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;

class EditKuaiJieYuConfirmClickListener extends SafeClickListener {
    final EditKuaiJieYuActivity activity;

    EditKuaiJieYuConfirmClickListener(EditKuaiJieYuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        DialogHelper.getInstance().dismissCDialog();
        activity. showGuide();
    }
}
