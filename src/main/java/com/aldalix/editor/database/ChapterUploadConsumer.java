/*
 * Handles the server reply for uploading one locally created chapter, the item at the head of the
 * pending list. On success it maps the local chapter id to the server id, deletes the upload
 * record, rewrites ids in other stored records and in UploadManager, then drops the head and calls
 * createChapters with the rest, so chapters upload one after another. On a null or error reply it
 * reports onUploadError and stops the chain with the list unchanged.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.bean.CreateChapterPackage;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 章节上传-结果回调
 */
class ChapterUploadConsumer implements Consumer<CreateChapterPackage> {
    final UploadManager uploadManager;
    final UploadAllDataBean uploadData;
    final List pendingList;

    ChapterUploadConsumer(UploadManager uploadManager, UploadAllDataBean uploadData, List pendingList){
        this.uploadManager = uploadManager;
        this.uploadData = uploadData;
        this.pendingList= pendingList;
    }

    @Override
    public void accept(@NonNull CreateChapterPackage ccp) throws Exception {
        // Any of the three failure cases stops the chain here, so the remaining chapters are not
        // sent in this run.
        if (ccp == null || !ccp.noError() || ccp.getContent() == null) {
            uploadManager.callback.onUploadError();
            return;
        }

        CreateChapterPackage.CreateChapterData content = ccp.getContent();
        // Records the mapping from the local chapter id to the server id before the upload record
        // is deleted.
        BookDbManager.getInstance().saveSyncId("" + uploadData.getChapter_id(), "" + content.getChapter_id());
        BookDbManager.getInstance().delUploadData(uploadData);

        // Pending upload and move records that still hold the local chapter id are switched to the
        // server id.
        BookDbManager.getInstance().updateUploadChapterId(uploadData.getChapter_id(), content.getChapter_id());
        BookDbManager.getInstance().updateUploadMoveChapterId("" + uploadData.getChapter_id(), "" + content.getChapter_id());
        uploadManager.updateChapterIds(uploadData.getBook_id(), uploadData.getChapter_id(), content.getChapter_id());
        // uploadData must be the list's first element, because the head is removed by position
        // rather than by value.
        pendingList.remove(0);
        uploadManager.createChapters(pendingList);
    }
}
