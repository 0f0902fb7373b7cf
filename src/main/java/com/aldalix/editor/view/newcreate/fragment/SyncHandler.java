/*
 * The fragment's message handler, which handles two message codes. Code 1 starts syncAnimation on
 * ivSync if that view still exists, and code 2 exports the first book in selectedBooks.
 */
package com.aldalix.editor.view.newcreate.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * 同步，导出处理
 */
class SyncHandler extends Handler {
    final NewCreateFragment fragment;

    SyncHandler(NewCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (fragment.ivSync != null) {
                    fragment.ivSync.startAnimation(fragment.syncAnimation);
                }
                break;
            case 2:
                // Needs selectedBooks to be non-empty; the export senders check its size before
                // sending code 2.
                fragment.exportBook(
                        fragment.selectedBooks.get(0).getBook_id() + "",
                        fragment.selectedBooks.get(0).getBook_name()
                );
                break;
        }
    }
}
