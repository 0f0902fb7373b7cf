/*
 * Handles the server reply to a chapter upload. When the reply reports an error, it builds an
 * UploadAllDataBean with change_type 11 from the activity's book and chapter ids and the chapter's
 * name, content and start time, then stores it through BookDbManager so the change is kept
 * locally. A successful reply leaves nothing behind.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.utils.CommonUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class ChapterSyncConsumer implements Consumer<BaseBean> {

    final ShiGuangJiDetailsActivity activity;
    final BookChapterBean chapter;
    /**
     * Captured when the upload started; it is stored as the record's time string, so a queued
     * record carries this value rather than the moment the reply arrived.
     */
    final long time;

    ChapterSyncConsumer(ShiGuangJiDetailsActivity activity, BookChapterBean chapter, long time) {
        this.activity = activity;
        this.chapter = chapter;
        this.time = time;
    }

    @Override
    public void accept(@NonNull BaseBean result) throws Exception {
        if (!result.noError()) {
            UploadAllDataBean data = new UploadAllDataBean();
            data.setChange_type(11);
            // The ids are read from the activity's strings when the reply arrives, not when the
            // upload started, and 0 is the fallback passed to toInt.
            data.setBook_id(CommonUtils.toInt(activity.bookId, 0));
            data.setChapter_id(CommonUtils.toInt(activity.chapterId, 0));
            data.setChapter_name(chapter.getChapter_name());
            data.setContent(chapter.getContent());
            data.setTime(time + "");
            BookDbManager.getInstance().insertUploadData(data);
        }
    }
}
