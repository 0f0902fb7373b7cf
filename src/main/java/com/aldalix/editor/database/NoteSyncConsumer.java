/*
 * Handles the reply for one queued memo upload and drives the rest of the queue. On success the
 * local memo id is mapped to the server's id, the upload record is deleted, and the id is
 * rewritten in notes and in pending upload records. The head of the queue is then removed and
 * createMemos continues with the rest. An error reply calls onUploadError and stops the chain.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.bean.NoteResultBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.functions.Consumer;

import java.util.List;

class NoteSyncConsumer implements Consumer<NoteResultBean> {
    final UploadManager syncer;
    final UploadAllDataBean uploadBean;
    final List uploadQueue;

    NoteSyncConsumer(UploadManager syncer, UploadAllDataBean allDataBean, List uploadQueue) {
        this.syncer = syncer;
        this.uploadBean = allDataBean;
        this.uploadQueue = uploadQueue;
    }

    @Override
    public void accept(NoteResultBean result) throws Exception {
        if (result != null && result.noError()) {
            String memo_id = this.uploadBean.getMemo_id();
            int anInt = result.getContent().getMemo_id();
            BookDbManager.getInstance().saveSyncId(memo_id, "" + anInt);
            BookDbManager.getInstance().delUploadData(this.uploadBean);
            BookDbManager.getInstance().updateNoteId(memo_id, "" + anInt);
            BookDbManager.getInstance().updateUploadNoteId(memo_id, "" + anInt);
            BookDbManager.getInstance().selectNoteList();
            BookDbManager.getInstance().getUploadAllDataList();
            // Relies on the memo just handled being at index 0. Removing it before calling
            // createMemos is what moves the chain forward; without it the same memo would be sent
            // again.
            this.uploadQueue.remove(0);
            this.syncer.createMemos(this.uploadQueue);
        } else {
            this.syncer.callback.onUploadError();
        }
    }
}
