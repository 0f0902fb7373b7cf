/*
 * Either finishes a pending book-name edit, or asks ChapterSyncManager to open the editor for the
 * selected book's id.
 */
package com.aldalix.editor.view.main.activity;

import android.view.View;

import com.aldalix.editor.database.ChapterSyncManager;
import com.aldalix.editor.listener.SafeClickListener;

class EditBookClickListener extends SafeClickListener {
    final MainActivity activity;

    EditBookClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (activity.bookNameEditCancelled) {
            activity.finishBookNameEdit();
        } else {
            // With no selected book the click does nothing, so getBook_id is never called on null.
            if (activity.selectedBookshelfBean != null) {
                ChapterSyncManager.getInstance(activity).gotoEditActivity(activity.selectedBookshelfBean.getBook_id());
            }
        }
    }
}
