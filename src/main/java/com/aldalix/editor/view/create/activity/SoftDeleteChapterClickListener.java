/*
 * Click handler that passes the chapter index captured at construction to softDelChapter on the
 * activity held by its MuLuItemChildClickListener owner.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class SoftDeleteChapterClickListener extends SafeClickListener {
    final MuLuItemChildClickListener owner;
    final int chapterIndex;

    SoftDeleteChapterClickListener(MuLuItemChildClickListener owner, int chapterIndex) {
        this.owner = owner;
        this.chapterIndex = chapterIndex;
    }

    @Override
    public void onNoDoubleClick(View v) {
        owner.activity.softDelChapter(chapterIndex);
    }
}
