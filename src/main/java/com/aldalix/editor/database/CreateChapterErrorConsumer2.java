/*
 * Fallback for a failed chapter-creation request. The chapter is created offline with the current
 * time in seconds as its id. It is saved locally and queued as an upload record, then opened in
 * the editor if broadcast is set and it can be read back. The stack trace is printed last.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.greendao.bean.BookMuLuBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class CreateChapterErrorConsumer2 implements Consumer<Throwable> {
    final ChapterSyncManager manager;
    final String bookId;
    final String volumeId;
    final String chapterName;
    final int orderNum;
    final boolean broadcast;

    CreateChapterErrorConsumer2(ChapterSyncManager manager, String bookId, String volumeId, String chapterName, int orderNum, boolean broadcast) {
        this.manager = manager;
        this.bookId = bookId;
        this.volumeId = volumeId;
        this.chapterName = chapterName;
        this.orderNum = orderNum;
        this.broadcast = broadcast;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        // Sharing one timestamp across the three calls makes the local row, the upload record and
        // the lookup all address the same chapter.
        String str1 = "" + System.currentTimeMillis() / 1000L;
        this.manager.saveChapterLocal(this.bookId, this.volumeId, str1, this.chapterName, this.orderNum);
        this.manager.saveChapterUpload(this.bookId, this.volumeId, str1, this.chapterName, this.orderNum);
        BookMuLuBean bookMuLuBean = BookDbManager.getInstance().getVolumeBookMuLuOneData("" + this.bookId, this.volumeId, str1);
        if (bookMuLuBean != null && this.broadcast)
            this.manager.openEditor(this.bookId, bookMuLuBean);
        throwable.printStackTrace();
    }
}
