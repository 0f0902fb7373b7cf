/*
 * For each local and server chapter id pair returned by a batch creation, saves the mapping in
 * BookDbManager and rewrites pending upload and move records, then asks UploadManager to update
 * that book's chapter ids. It runs off the calling thread and handles pairs in list order.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.bean.BatchCreateChapterBean;

import java.util.List;

class ChapterIdSyncTask implements Runnable {
    final BatchChapterUploadHandler owner;
    final List contents;

    ChapterIdSyncTask(BatchChapterUploadHandler handler, List contents) {
        owner = handler;
        this.contents = contents;
    }

    @Override
    public void run() {
        for (int i = 0; i < contents.size(); i++) {
            // Each element is cast to ContentBean; the ids are turned into strings for the calls
            // that take text keys.
            int localId = ((BatchCreateChapterBean.ContentBean) contents.get(i)).getLocal_id();
            int chapterId = ((BatchCreateChapterBean.ContentBean) contents.get(i)).getChapter_id();
            BookDbManager.getInstance().saveSyncId(localId + "", chapterId + "");
            BookDbManager.getInstance().updateUploadChapterId(localId, chapterId);
            BookDbManager.getInstance().updateUploadMoveChapterId(localId + "", chapterId + "");
            owner.uploader.updateChapterIds(owner.uploadData.getBook_id(), localId, chapterId);
        }
    }
}
