/*
 * Handles the server reply to a chapter-creation request. A reply with an error or with no content
 * is handled like a failed request: the chapter is saved locally and queued for upload under an id
 * made from the current time in seconds. A good reply saves the chapter under the book, volume and
 * chapter ids the server returned, keeping the locally computed order number. In either case the
 * editor opens on the saved entry only when broadcast is set and the entry can be read back.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.bean.CreateChapterPackage;
import com.aldalix.editor.greendao.bean.BookMuLuBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class CreateChapterConsumer2 implements Consumer<CreateChapterPackage> {
    final ChapterSyncManager manager;
    final int orderNum;
    final String bookId;
    final String volumeId;
    final boolean broadcast;
    final String chapterName;

    CreateChapterConsumer2(ChapterSyncManager manager, int orderNum, String bookId, String volumeId, boolean broadcast, String chapterName) {
        this.manager = manager;
        this.orderNum = orderNum;
        this.bookId = bookId;
        this.volumeId = volumeId;
        this.broadcast = broadcast;
        this.chapterName = chapterName;
    }

    @Override
    public void accept(@NonNull CreateChapterPackage createChapterPackage) throws Exception {
        if (!createChapterPackage.noError() || createChapterPackage.getContent() == null) {
            // This one timestamp string is used for the local save, the upload record and the
            // read-back, so all three refer to the same chapter.
            String str1 = "" + System.currentTimeMillis() / 1000L;
            this.manager.saveChapterLocal(this.bookId, this.volumeId, str1, this.chapterName, this.orderNum);
            this.manager.saveChapterUpload(this.bookId, this.volumeId, str1, this.chapterName, this.orderNum);
            BookMuLuBean bookMuLuBean = BookDbManager.getInstance().getVolumeBookMuLuOneData("" + this.bookId, this.volumeId, str1);
            if (bookMuLuBean != null && this.broadcast)
                this.manager.openEditor(this.bookId, bookMuLuBean);
            return;
        }
        CreateChapterPackage.CreateChapterData createChapterData = createChapterPackage.getContent();
        this.manager.saveChapterLocal("" + createChapterData.getBook_id(), "" + createChapterData.getVolume_id(), "" +
                createChapterData.getChapter_id(), "" + createChapterData.getChapter_name(), this.orderNum);
        // The read-back combines the requested book and volume ids with the returned chapter id.
        // If the server returned different book or volume ids, nothing is found and the editor
        // stays closed.
        BookMuLuBean bookMuLuBean = BookDbManager.getInstance().getVolumeBookMuLuOneData("" + this.bookId, this.volumeId, "" + createChapterData
                .getChapter_id());
        if (bookMuLuBean != null && this.broadcast)
            this.manager.openEditor(this.bookId, bookMuLuBean);
    }
}
