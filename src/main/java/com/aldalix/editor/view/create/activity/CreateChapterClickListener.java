package com.aldalix.editor.view.create.activity;

import android.text.TextUtils;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

/**
 * 新建章节: the open chapter is saved first, then a new chapter is made in the same volume
 * (createChapterSuccess opens it).
 */
class CreateChapterClickListener extends SafeClickListener {
    final CreateActivity activity;

    CreateChapterClickListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Without a book and a volume there is nowhere to put a chapter, so the tap is ignored.
        if (TextUtils.isEmpty(activity.bookId) || TextUtils.isEmpty(activity.volumeId)) {
            return;
        }
        activity.bottomEkBarReset();
        // Saved before the new chapter opens in its place, so unsaved edits are not lost.
        activity.saveChapterIfDirty();
        activity.presenter.createChapter(activity.bookId, activity.volumeId);
    }
}
