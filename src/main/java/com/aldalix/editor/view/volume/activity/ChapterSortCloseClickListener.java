/*
 * Finishes the chapter-sort activity when its close control gets a click that SafeClickListener
 * passes to onNoDoubleClick.
 */
package com.aldalix.editor.view.volume.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class ChapterSortCloseClickListener extends SafeClickListener {
    private final ChapterSortNewActivity activity;

    ChapterSortCloseClickListener(ChapterSortNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.finish();
    }
}
