/*
 * Confirm button of the delete-chapter dialog. It keeps the row position captured when the dialog
 * was built and, on a click that passes the repeat guard, hands it to the recovery activity's
 * haldDelChapter through the outer listener.
 */
package com.aldalix.editor.view.volume.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class DeleteChapterConfirmListener extends SafeClickListener {
    final ChapterItemChildClickListener outer;
    final int position;

    DeleteChapterConfirmListener(ChapterItemChildClickListener outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onNoDoubleClick(View v) {
        outer.activity.haldDelChapter(position);
    }
}
