/*
 * When the shelf upload fails, each book id in the list is kept locally as an upload record with
 * change_type 3 and the given time. The list is then emptied, and the error is printed.
 */
package com.aldalix.editor.view.newcreate.fragment;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 上传失败（数据先做本地保存）
 */
class UploadFailureConsumer implements Consumer<Throwable> {
    final NewCreateFragment fragment;
    final List bookIds;
    final String time;

    UploadFailureConsumer(NewCreateFragment fragment, List bookIds, String time) {
        this.fragment = fragment;
        this.bookIds = bookIds;
        this.time = time;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        /*上传失败后，数据存入本地*/
        for (Object bookId : bookIds) {
            // Each element must be an Integer; any other type fails the cast and stops the loop
            // partway.
            int bid = (int) bookId;
            UploadAllDataBean uploadData = new UploadAllDataBean();
            uploadData.setChange_type(3);
            uploadData.setTime(time);
            uploadData.setBook_id(bid);
            BookDbManager.getInstance().insertUploadData(uploadData);
        }
        // This is the same list object the caller passed in, so the caller sees it empty
        // afterwards.
        bookIds.clear();
        throwable.printStackTrace();
    }
}
