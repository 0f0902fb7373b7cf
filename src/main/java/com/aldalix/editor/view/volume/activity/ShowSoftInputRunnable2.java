/*
 * Opens the soft keyboard for the given EditText when run; as a Runnable it can be handed to a
 * Handler or View.post to defer the call.
 */
package com.aldalix.editor.view.volume.activity;

import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

class ShowSoftInputRunnable2 implements Runnable {
    private final VolumeManageActivity activity;
    private final EditText editText;

    ShowSoftInputRunnable2(VolumeManageActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void run() {
        KeyboardUtils.showSoftInput(editText);
    }
}
