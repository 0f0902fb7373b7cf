/*
 * Saves the chapter open in CreateActivity to the local database. It first updates the book's
 * order time. If both book and chapter ids are set, it then fills the shared currentChapter with
 * those ids, the title, the editor text and a seconds timestamp. Last, it stores that chapter and
 * renames its catalog entry to the saved title.
 */
package com.aldalix.editor.view.create.activity;

import android.text.TextUtils;

import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.utils.CommonUtils;

class SaveChapterTask implements Runnable {
    final CreateActivity activity;
    final String chapterName;

    SaveChapterTask(CreateActivity activity, String chapterName) {
        this.activity = activity;
        this.chapterName = chapterName;
    }

    @Override
    public void run() {
        // This runs before the id check, so the order time changes even when bookId or chapterId
        // is empty. The synced id is parsed with 0 given as the fallback value.
        BookDbManager.getInstance().updateBookOrderTime(CommonUtils.toInt(BookDbManager.getInstance().syncId(activity.bookId),0));

        if (TextUtils.isEmpty(activity.bookId) || TextUtils.isEmpty(activity.chapterId)) {
            return;
        }
        // currentChapter is reused only when it already belongs to this book and chapter.
        // Otherwise a fresh bean keeps another chapter's fields out of this record.
        if (activity.currentChapter == null) {
            activity.currentChapter = new BookChapterBean();
        } else if (!activity.currentChapter.getBook_id().equals(activity.bookId) || !activity.currentChapter.getChapter_id().equals(activity.chapterId)) {
            activity.currentChapter = new BookChapterBean();
        }
        activity.currentChapter.setBook_id(activity.bookId);
        activity.currentChapter.setChapter_id(activity.chapterId);
        // An empty title falls back to the catalog name, and the catalog update below is passed
        // the same resolved name.
        activity.currentChapter.setChapter_name(TextUtils.isEmpty(chapterName) ? BookDbManager.getInstance().getChapterMuLuName(activity.bookId, activity.chapterId) : chapterName);
        activity.currentChapter.setContent(activity.contentEditText.getText().toString());
        // Milliseconds become whole seconds, so 1,700,000,000,999 ms is stored as 1,700,000,000.
        activity.currentChapter.setUpdate_time((int) (System.currentTimeMillis() / 1000));
        BookDbManager.getInstance().insertOrReplaceBookChapterData(activity.currentChapter);

        BookDbManager.getInstance().updateMuLuChapterName(activity.bookId, activity.volumeId, activity.chapterId, activity.currentChapter.getChapter_name());
    }
}
