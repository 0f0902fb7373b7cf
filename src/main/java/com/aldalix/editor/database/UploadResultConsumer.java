/*
 * Handles the server reply to one queued chapter-edit upload. On success the record is deleted,
 * and a return of 0 from delUploadData reports the upload finished; then, if the reply carries a
 * non-empty chapter_copy list, fetchMulu gets the record's book id as a string and that list.
 * Reporting finished does not skip that fetch, so both can happen for one reply. An error reply
 * reports onUploadError and deletes nothing.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.bean.EditChapterNewPackage;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

class UploadResultConsumer implements Consumer<EditChapterNewPackage> {
    final UploadManager uploader;
    final UploadAllDataBean uploadBean;

    UploadResultConsumer(UploadManager uploadmanager, UploadAllDataBean uploadalldatabean) {
        uploader = uploadmanager;
        uploadBean = uploadalldatabean;
    }

    @Override
    public void accept(@NonNull EditChapterNewPackage editchapternewpackage)
        throws Exception
    {
        if (editchapternewpackage.noError())
        {
            if (BookDbManager.getInstance().delUploadData(uploadBean) == 0)
                uploader.callback.onUploadFinish();
            if (editchapternewpackage != null && editchapternewpackage.noError() && editchapternewpackage.getContent() != null && editchapternewpackage.getContent().getChapter_copy() != null && editchapternewpackage.getContent().getChapter_copy().size() > 0)
            {
                List list = editchapternewpackage.getContent().getChapter_copy();
                uploader.fetchMulu((new StringBuilder()).append("").append(uploadBean.getBook_id()).toString(), list);
            }
        } else
        {
            uploader.callback.onUploadError();
        }
    }
}
