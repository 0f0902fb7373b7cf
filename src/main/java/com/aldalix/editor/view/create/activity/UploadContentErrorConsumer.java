/*
 * Runs when a chapter snapshot upload fails. It stores the captured content and time as a local
 * upload record of change type 11 for the current book and chapter. It then clears shiGuangJiSaved
 * and prints the stack trace. The content is the value captured when the request was built, not
 * the live editor text.
 */
package com.aldalix.editor.view.create.activity;

import android.text.TextUtils;

import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.utils.CommonUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UploadContentErrorConsumer implements Consumer<Throwable> {
    final CreateActivity activity;
    final String content;
    final long time;

    UploadContentErrorConsumer(CreateActivity activity, String content, long time) {
        this.activity = activity;
        this.content = content;
        this.time = time;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        UploadAllDataBean b = new UploadAllDataBean();
        b.setChange_type(11);
        b.setBook_id(CommonUtils.toInt(activity.bookId, 0));
        b.setChapter_id(CommonUtils.toInt(activity.chapterId, 0));
        // A title that is empty after trimming is replaced by the chapter's name from the catalog.
        b.setChapter_name(TextUtils.isEmpty(activity.titleTextView.getText().toString().trim()) ? BookDbManager.getInstance().getChapterMuLuName(activity.bookId, activity.chapterId)
                : activity.titleTextView.getText().toString().trim());
        b.setContent(content);
        // The long time is stored as decimal text, so 1700000000 becomes "1700000000".
        b.setTime(time + "");
        BookDbManager.getInstance().insertUploadData(b);
        activity.shiGuangJiSaved = false;
        throwable.printStackTrace();
    }
}
