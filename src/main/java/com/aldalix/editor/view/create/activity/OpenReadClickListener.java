/*
 * Opens the reader at the chapter the CreateActivity is on. It loads the book's table of contents,
 * finds the position of the activity's chapterId in it, and saves a reading record for that
 * chapter at page 0. It then starts ReadActivity for a result. The record is saved before the
 * reader is launched.
 */
package com.aldalix.editor.view.create.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.BookRecordBean;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.newread.activity.ReadActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

class OpenReadClickListener extends SafeClickListener {
    final CreateActivity activity;

    OpenReadClickListener(CreateActivity createActivity) {
        this.activity = createActivity;
    }

    @Override // com.aldalix.editor.listener.SafeClickListener
    public void onNoDoubleClick(View view) {
        // The analytics event with id "4" is logged first, so it is counted even when the book
        // turns out to have no chapters.
        MobclickAgent.onEvent(this.activity.currentActivity, "4");
        List<BookMuLuBean> bookMuLuData = BookDbManager.getInstance().getBookMuLuData(this.activity.bookId);
        // A missing or empty table of contents ends the click with no record saved and no reader
        // opened.
        if (bookMuLuData == null || bookMuLuData.size() <= 0) {
            return;
        }
        // chapterIndex stays 0 when no entry matches, so the reader then opens at the first
        // chapter; with chapters [a, b, c] and chapterId b the search gives 1.
        int chapterIndex = 0;
        int index = 0;
        while (true) {
            if (index >= bookMuLuData.size()) {
                break;
            }
            BookMuLuBean bookMuLuBean = bookMuLuData.get(index);
            // The search stops at the first match, so duplicate chapter ids resolve to the
            // earliest position.
            if (bookMuLuBean.getChapter_id().equals(this.activity.chapterId)) {
                chapterIndex = index;
                break;
            }
            index++;
        }
        BookRecordBean bookRecordBean = new BookRecordBean();
        bookRecordBean.setBookId(this.activity.bookId);
        bookRecordBean.setPagePos(0);
        bookRecordBean.setChapter(chapterIndex);
        BookDbManager.getInstance().saveBookRecord(bookRecordBean);
        Intent intent = new Intent(this.activity.currentActivity, ReadActivity.class);
        // The book id is sent as a String built by concatenating it with an empty string.
        intent.putExtra(ReadActivity.EXTRA_BOOK_ID, "" + this.activity.bookId);
        // Request code 1020 is the code the result callback sees for this launch.
        this.activity.startActivityForResult(intent, 1020);
    }
}
