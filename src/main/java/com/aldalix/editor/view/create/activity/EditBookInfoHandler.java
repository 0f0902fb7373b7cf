/*
 * Handler for the book info edit screen. Its switch has only a default branch, so every message
 * code is ignored.
 */
package com.aldalix.editor.view.create.activity;

import android.os.Handler;
import android.os.Message;

class EditBookInfoHandler extends Handler {
    final EditBookInfoActivity activity;

    EditBookInfoHandler(EditBookInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            default:
                break;
        }
    }
}
