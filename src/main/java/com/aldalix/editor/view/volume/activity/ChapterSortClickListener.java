/*
 * Handles the save button on the chapter sort screen: a click that passes SafeClickListener's
 * onNoDoubleClick starts saveChanges only while the activity's saving flag is false.
 */
package com.aldalix.editor.view.volume.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class ChapterSortClickListener extends SafeClickListener {
    final ChapterSortNewActivity activity;

    ChapterSortClickListener(ChapterSortNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (!activity.saving) {
            activity.saveChanges();
        }
    }
}
