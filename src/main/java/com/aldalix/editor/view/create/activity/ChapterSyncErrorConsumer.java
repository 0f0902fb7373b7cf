/*
 * Error path for the same chapter upload. When the call itself fails, it queues the same
 * change_type 11 record built from the activity's ids and the chapter's name, content and captured
 * time, then prints the stack trace. Unlike the reply handler, it stores a record on every call.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.utils.CommonUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class ChapterSyncErrorConsumer implements Consumer<Throwable> {

    final ShiGuangJiDetailsActivity activity;
    final BookChapterBean chapter;
    final long time;

    ChapterSyncErrorConsumer(ShiGuangJiDetailsActivity activity, BookChapterBean chapter, long time) {
        this.activity = activity;
        this.chapter = chapter;
        this.time = time;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        UploadAllDataBean data = new UploadAllDataBean();
        data.setChange_type(11);
        data.setBook_id(CommonUtils.toInt(activity.bookId, 0));
        data.setChapter_id(CommonUtils.toInt(activity.chapterId, 0));
        data.setChapter_name(chapter.getChapter_name());
        data.setContent(chapter.getContent());
        data.setTime(time + "");
        BookDbManager.getInstance().insertUploadData(data);
        // The trace is printed after the insert, so the record is stored before any logging
        // happens.
        throwable.printStackTrace();
    }
}
