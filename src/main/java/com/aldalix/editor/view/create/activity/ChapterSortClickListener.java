/*
 * Opens the chapter-sort screen for the current book, passing its id. It starts that screen for a
 * result so the chapter list can react when it returns.
 */
package com.aldalix.editor.view.create.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class ChapterSortClickListener extends SafeClickListener {
    final CreateMuLuActivity activity;

    ChapterSortClickListener(CreateMuLuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intent intent = new Intent(activity, ChapterSortActivity.class);
        intent.putExtra("bookId", activity.bookId);
        // Request code 1015 tags this launch so the activity can tell the result apart from
        // others.
        activity.startActivityForResult(intent, 1015);
    }
}
