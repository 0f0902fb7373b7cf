/*
 * Finish button for the chapter sort screen. Each tap through SafeClickListener calls saveOrder,
 * with no check of the saving flag.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class ChapterSortFinishClick extends SafeClickListener {
    final ChapterSortActivity activity;

    ChapterSortFinishClick(ChapterSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        activity.saveOrder();
    }
}
