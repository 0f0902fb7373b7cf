/*
 * Close button for the chapter sort screen. A tap through SafeClickListener finishes the activity
 * without saving the order.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class ChapterSortCloseClick extends SafeClickListener {
    final ChapterSortActivity activity;

    ChapterSortCloseClick(ChapterSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        activity.finish();
    }
}
