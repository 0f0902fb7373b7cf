/*
 * A background task that writes a chapter's two word counts to the database. It is started from
 * ContentTextWatcher on its own thread.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.database.BookDbManager;

class WordCountSaveRunnable implements Runnable {
    final ContentTextWatcher owner;
    /**
     * These hold the counts measured when the edit happened, so later edits do not change what
     * this task writes.
     */
    final int contentCount;
    final int punctuationFreeCount;

    WordCountSaveRunnable(ContentTextWatcher owner, int contentCount, int punctuationFreeCount) {
        this.owner = owner;
        this.contentCount = contentCount;
        this.punctuationFreeCount = punctuationFreeCount;
    }

    @Override
    public void run() {
        // The book, volume and chapter ids are read when the task runs rather than when it is
        // created, so they reflect the activity at the moment of writing.
        BookDbManager.getInstance().setBookChapterWordCount(owner.activity.bookId, owner.activity.volumeId,
                owner.activity.chapterId, contentCount, punctuationFreeCount);
    }
}
