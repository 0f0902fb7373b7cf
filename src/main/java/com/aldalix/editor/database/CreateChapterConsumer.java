/*
 * Handles the server reply to BookCreator.createChapter. A good reply saves the chapter locally
 * with the server's book, volume and chapter ids and the locally computed order number. An error
 * reply saves it under a timestamp id and queues an upload record. Both paths then call
 * getVolumeBookMuLuOneData for the saved chapter.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.bean.CreateChapterPackage;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class CreateChapterConsumer implements Consumer<CreateChapterPackage> {
    final BookCreator creator;
    final int orderNum;
    final String bookId, volumeId, chapterName;

    CreateChapterConsumer(BookCreator creator, int orderNum, String bookId, String volumeId, String chapterName) {
        this.creator = creator;
        this.orderNum = orderNum;
        this.bookId = bookId;
        this.volumeId = volumeId;
        this.chapterName = chapterName;
    }

    @Override
    public void accept(@NonNull CreateChapterPackage ccp) throws Exception {
        if (ccp.noError() && ccp.getContent() != null) {
            CreateChapterPackage.CreateChapterData content = ccp.getContent();
            // Ids and name come from the server content, while orderNum is the value computed
            // before the request.
            creator.saveChapterLocally("" + content.getBook_id(), "" + content.getVolume_id(), "" + content.getChapter_id(),
                    "" + content.getChapter_name(), orderNum);
            BookDbManager.getInstance().getVolumeBookMuLuOneData("" + bookId, volumeId, "" + content.getChapter_id());

            return;
        }

        // Fallback id in seconds; for example 1234567890123 ms gives "1234567890".
        String str = "" + (System.currentTimeMillis() / 1000L);
        creator.saveChapterLocally(bookId, volumeId, str, chapterName, orderNum);
        // The same id goes into the upload record, so the later upload can map it to a server id.
        creator.saveUploadChapter(bookId, volumeId, str, chapterName, orderNum);
        BookDbManager.getInstance().getVolumeBookMuLuOneData("" + bookId, volumeId, str);
    }
}
