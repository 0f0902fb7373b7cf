/*
 * Confirm-button handler for the recycle bin's delete dialog. It reaches CreateMuLuActivity
 * through the item listener that built the dialog and passes the row position captured at that
 * time to haldDelChapter.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class DeleteChapterClickListener extends SafeClickListener {
    final RecycleBinItemClickListener listener;
    final int position;

    DeleteChapterClickListener(RecycleBinItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onNoDoubleClick(View v) {
        listener.activity.haldDelChapter(position);
    }
}
