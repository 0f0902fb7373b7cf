/*
 * Next button for the chapter sort screen. It calls saveOrder only while the activity's saving
 * flag is false, so a tap during a save does not start a second one.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class ChapterSortNextClick extends SafeClickListener {
    final ChapterSortActivity activity;

    ChapterSortNextClick(ChapterSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        if (!activity.saving) {
            activity.saveOrder();
        }
    }
}
