/*
 * Handles the server reply to one queued upload record. An error reply reports onUploadError;
 * otherwise the record is removed through delUploadData, and a return of 0 reports the upload
 * finished. When that is not 0 and no type-24 record is queued, the type-23 records and the
 * type-1002 records each go to a new thread, UploadRunnable and ChapterUploadRunnable, which send
 * them one by one.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.functions.Consumer;

import java.util.List;

class UploadDataConsumer implements Consumer<BaseBean> {
    final UploadManager uploader;
    final UploadAllDataBean uploadBean;

    UploadDataConsumer(UploadManager uploadmanager, UploadAllDataBean uploadalldatabean) {
        uploader = uploadmanager;
        uploadBean = uploadalldatabean;
    }

    @Override
    public void accept(BaseBean basebean)
        throws Exception
    {
        if (basebean.noError())
            if (BookDbManager.getInstance().delUploadData(uploadBean) == 0)
            {
                uploader.callback.onUploadFinish();
            } else
            {
                if (BookDbManager.getInstance().getUploadDataForChangeType(24).size() == 0)
                {
                    List uploadList = BookDbManager.getInstance().getUploadDataForChangeType(23);
                    (new Thread(new UploadRunnable(this, uploadList))).start();
                    List chapterUploadList = BookDbManager.getInstance().getUploadDataForChangeType(1002);
                    (new Thread(new ChapterUploadRunnable(this, chapterUploadList))).start();
                }
            }
        else
            uploader.callback.onUploadError();
    }
}
