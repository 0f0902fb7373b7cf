/*
 * Saves the pending chapter moves by calling the activity's saveChanges when its button gets a
 * click that SafeClickListener passes on.
 */
package com.aldalix.editor.view.volume.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

/**
 * @Note 保存
 */
class ChapterSortSaveClickListener extends SafeClickListener {
    private final ChapterSortNewActivity activity;

    ChapterSortSaveClickListener(ChapterSortNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.saveChanges();
    }
}
